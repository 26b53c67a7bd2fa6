/*
 * Exercises ContentDetailActivity against the local server with a signed-up user. It opens the
 * detail in two ways: through news deep links with a numeric id, a non-numeric id or an id without
 * a photo, and through intents built from a NewsModel that is native or blog type. setUp starts
 * the server, Firebase and sign-up before each test. tearDown ends the activities and stops the
 * server, so every test starts from a fresh server. open() is the shared way to start the detail
 * from an intent and let its content load.
 */
package jp.elteFen.contents.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.ContentRepository;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.app.AppDriver;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ui.ContentDetailFragment;
import jp.elteFen.contents.ui.detail.web.ContentDetailWebFragment;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerActivity;
import jp.elteFen.contents.ui.youtubeplayer.YoutubePlayerActivity;

/** Content detail by the news deep link with an id, and from the list's model (native or blog). */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /**
     * setup() drives create, start and resume. AppDriver.settle then runs before the caller reads
     * any views.
     */
    private static ActivityController<ContentDetailActivity> open(Intent intent) {
        ActivityController<ContentDetailActivity> controller = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup();
        AppDriver.settle(controller.get());
        return controller;
    }

    @Test
    public void newsLinkWithAnIdOpensTheDetailWhoseVideoPlaysOnYoutube() {
        // The deep link goes through AppDriver.launch, which returns the activity in front, so the
        // assertion below shows the link went all the way to the detail.
        Activity detail = AppDriver.launch(AppDriver.launchIntent("eapshop://news?news_id=2"));
        assertEquals(ContentDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).contains("着こなし動画を公開"));
        // For this news item the detail button is hidden rather than just invisible.
        assertEquals(View.GONE, detail.findViewById(R.id.detailBtn).getVisibility());
        detail.findViewById(R.id.imageView).performClick();
        // getNextStartedActivity consumes the recorded intent, so each check reads only what the
        // click above started.
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());

        // without a photo, the text part stands alone
        Activity text = AppDriver.launch(AppDriver.launchIntent("eapshop://news?news_id=3"));
        // A height above zero shows the title was laid out with content even though the item has
        // no image.
        assertTrue(text.findViewById(R.id.redingTitle).getHeight() > 0);
    }

    @Test
    public void newsLinkWithANonNumericIdStaysOnTheMainScreen() {
        // an outside link whose news_id is not a number opens no detail and does not crash
        Activity screen = AppDriver.launch(AppDriver.launchIntent("eapshop://news?news_id=abc"));
        // The activity in front is still MainActivity and it is not finishing, so the bad id was
        // dropped without closing the app.
        assertEquals(jp.elteFen.app.ui.MainActivity.class, screen.getClass());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void nativeNewsImageOpensThePhotoViewerAndBlogNewsOpensTheWebDetail() {
        ContentRepository repository = new ContentRepository();
        // blockingGet waits for the repository's fetch from the local server. getApplicationModel
        // yields the NewsModel that newIntent carries, the same kind of model a list row passes.
        ActivityController<ContentDetailActivity> controller = open(ContentDetailActivity.newIntent(repository.getNews(1).blockingGet().getApplicationModel()));
        controller.get().findViewById(R.id.imageView).performClick();
        assertEquals(PhotoViewerActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The first detail is torn down before the variable is reused for the second one.
        controller.pause().stop().destroy();

        controller = open(ContentDetailActivity.newIntent(repository.getNews(5).blockingGet().getApplicationModel()));
        // For news 5 the fragment stored under ContentDetailFragment's class-name tag is the web
        // subtype, and its WebView's last load is the blog page for id 5.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(ContentDetailFragment.class.getName()) instanceof ContentDetailWebFragment);
        assertEquals("http://127.0.0.1:18089/web/blog-5", shadowOf((WebView) controller.get().findViewById(R.id.web_view)).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }

    @Test
    public void blogNewsWithoutItsPageClosesTheDetail() {
        // The item is blog type but has no media and no page fields, only an external content id.
        NewsModel blog = NewsModel.convert(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson("{\"id\":8,\"title\":\"ブログ\",\"view_type\":\"native\",\"external_content\":{\"id\":\"b\",\"type\":\"blog\"}}",
                        NewsEntity.class));
        ActivityController<ContentDetailActivity> controller = open(ContentDetailActivity.newIntent(blog));
        // The activity is already finishing right after setup and settle, so it closes itself
        // during its first start.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
