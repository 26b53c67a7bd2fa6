/*
 * Runs the news, information and coupon repositories against a StubServer started fresh for each
 * test. Before each test, a raw OkHttp post to v1/authorize creates a temporary user, and its
 * token, code and pin are saved in SharedPreferencesManager. post() adds the stored token as a
 * Bearer header whenever one exists, so every later raw call acts as that same user. The news test
 * shows that the brand filter depends on favourites registered for that user. The information test
 * pages by offset, and the coupon test checks that a used coupon leaves the active list.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.model.NewsRequestModel;
import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.coupon.domain.model.CouponListModel;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.domain.model.CouponRequestModel;
import jp.elteFen.information.domain.model.InformationListModel;
import jp.elteFen.information.domain.model.InformationRequestModel;
import jp.elteFen.stubs.server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.HttpException;

/**
 * The repositories of the news tab, the information list and the coupons against the replacement
 * server, with a user made as the walkthrough makes one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class ContentsRepositoriesTest {

    private StubServer mServer;

    /**
     * Sends an empty-body POST to the path appended as it stands to api_base_url and returns the
     * response's "content" object. The HTTP status is not checked.
     */
    private static JsonObject post(String path) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(ResourceUtils.INSTANCE.getString(R.string.api_base_url) + path)
                .post(RequestBody.create(null, new byte[0]));
        String token = SharedPreferencesManager.getInstance().getToken();
        // Relies on getToken giving an empty string, not null, when nothing is stored. In that
        // case no Authorization header is sent.
        if (!token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response, and with it the body stream, once the string has
        // been read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("content");
        }
    }

    @Before
    public void startServerWithNewUser() throws IOException {
        mServer = StubServer.start(StubServer.DEFAULT_PORT);
        // Runs before any token is stored, so this request carries no Authorization header.
        JsonObject user = post("v1/authorize");
        // Later raw posts read this token back through post(), so the user must be saved before
        // any test body runs.
        SharedPreferencesManager.getInstance().putUserInfo(user.get("token").getAsString(),
                user.get("code").getAsString(), user.get("pin").getAsString());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void brandFilterAsksForTheFavouriteBrandsNewsOnly() throws IOException {
        NewsRequestModel request = new NewsRequestModel();
        request.setLimit(20);
        request.setBrandFilter(true);
        // With no favourite brand registered, the filtered request fails. blockingGet rethrows the
        // HttpException, whose 400 status is then checked.
        try {
            new ContentRepository().getNewsList(request).blockingGet();
            fail("no favourite brand yet");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }

        // Favourites brand 12 through a raw post, since ContentRepository is only used here to
        // read news. Afterwards the filtered list holds news 3 alone.
        post("v2/brands/12/favorite");
        List<Integer> ids = new ArrayList<>();
        for (NewsModel news : new ContentRepository().getNewsList(request).blockingGet().getApplicationModel().getNewsModels()) {
            ids.add(news.getId());
        }
        assertEquals("[3]", ids.toString());

        request.setBrandFilter(false);
        // Turning the filter off again gives a total of five news items, so the filter alone
        // limited the list above.
        assertEquals(5, new ContentRepository().getNewsList(request).blockingGet().getPaging().getTotal());
    }

    @Test
    public void informationPagesCarryCountTotalAndLastUpdate() {
        InformationRequestModel request = new InformationRequestModel();
        request.setLimit(2);
        InformationListModel first = new InformationRepository().getInformationList(request).blockingGet().getApplicationModel();
        assertEquals(2, first.getCount());
        assertEquals(3, first.getTotal());
        assertTrue(first.getLastUpdatedAt() > 0);

        // With limit 2 and three items, the first page holds count 2 of total 3. addOffset(2)
        // moves to offset 2, where exactly one item remains.
        request.addOffset(first.getCount());
        InformationListModel rest = new InformationRepository().getInformationList(request).blockingGet().getApplicationModel();
        assertEquals(1, rest.getInformationModels().size());
    }

    @Test
    public void usedCouponMovesFromActiveToHistory() {
        CouponRepository repository = new CouponRepository();
        CouponRequestModel active = new CouponRequestModel("active");
        active.setLimit(20);
        CouponListModel before = repository.getCoupons(active).blockingGet().getApplicationModel();
        // Limit 20 covers every active coupon, so the whole list arrives in one page and its size
        // equals the total.
        assertEquals(before.getTotal(), before.getCouponModels().size());

        int id = before.getCouponModels().get(0).getId();
        // Success is shown by a null error model in the answer.
        assertNull(repository.useCoupon(id).blockingGet().getErrorResponseModel());

        CouponListModel after = repository.getCoupons(active).blockingGet().getApplicationModel();
        assertEquals(before.getTotal() - 1, after.getTotal());
        // Once a coupon is used the history is no longer empty, and the active list reports this
        // through the flag.
        assertTrue(after.getInactiveCouponExistence());
        CouponRequestModel history = new CouponRequestModel("inactive");
        history.setLimit(20);
        boolean inHistory = false;
        for (CouponModel coupon : repository.getUsedCouponList(history).blockingGet().getApplicationModel().getCouponModels()) {
            // The |= keeps inHistory true once the used id has appeared in any row.
            inHistory |= coupon.getId() == id;
        }
        assertTrue(inHistory);
    }
}
