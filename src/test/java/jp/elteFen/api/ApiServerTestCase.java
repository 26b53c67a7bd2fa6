package jp.elteFen.api;

import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;

import java.io.IOException;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.AppDriver;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;

import retrofit2.HttpException;

/**
 * The replacement server with fresh data for each test, and a user made and stored as the
 * walkthrough makes and stores one, for the app's own repositories to talk to.
 */
public abstract class ApiServerTestCase {
    @Before
    public void startServerWithNewUser() throws IOException {
        AppDriver.startServer();
        Request request = new Request.Builder().url(ResourceUtils.INSTANCE.getString(R.string.api_base_url) + "v1/authorize")
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject user = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("content");
            SharedPreferencesManager.getInstance().putUserInfo(user.get("token").getAsString(),
                    user.get("code").getAsString(), user.get("pin").getAsString());
        }
    }

    @After
    public void stopServer() {
        AppDriver.stopServer();
    }

    /** The code of a failed call, read from the error body as AbstractResponseResultObserver reads it. */
    protected static EapResponseCode errorCode(Single<?> single) throws IOException {
        try {
            single.blockingGet();
        } catch (HttpException e) {
            EapResponse<?> body = new Gson().fromJson(e.response().errorBody().string(), EapResponse.class);
            return EapResponseCode.getEapResponseCode(body.getResult().getErrorCode());
        }
        fail("no error");
        return null;
    }
}
