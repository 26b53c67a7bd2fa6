/*
 * Tests NewsModel built from news JSON. The JSON is parsed with the same snake_case Gson setup the
 * API uses and then passed through NewsModel.convert. news() wraps a given media array in one
 * fixed news item, so each case varies only the media. The first test checks which overlay icon
 * and aspect ratio the media yield. The second writes a model to a Parcel and reads it back
 * through CREATOR, the path used to open the detail screen, and checks that dates, media, category
 * and external content survive.
 */
package jp.elteFen.contents.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.NewsEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsModelTest {

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps camelCase fields to keys such as view_type and
     * published_at, as the JSON below spells them.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /**
     * media is one or more JSON objects joined by commas; they are placed inside the "media" array
     * unchanged.
     */
    private static NewsModel news(String media) {
        return NewsModel.convert(GSON.fromJson("{\"id\":7,\"title\":\"春の新作\",\"view_type\":\"native\","
                + "\"published_at\":1700000000,\"category\":{\"name\":\"特集\",\"icon\":\"http://127.0.0.1:18089/i.png\"},"
                + "\"external_content\":{\"id\":\"abc\",\"type\":\"youtube\",\"name\":\"公式\"},"
                + "\"media\":[" + media + "]}", NewsEntity.class));
    }

    private static final String VIDEO = "{\"type\":\"video\",\"file\":\"http://127.0.0.1:18089/m.mp4\","
            + "\"thumbnail\":\"http://127.0.0.1:18089/m.png\",\"width\":1200,\"height\":800}";
    private static final String IMAGE = "{\"type\":\"image\",\"file\":\"http://127.0.0.1:18089/a.png\",\"width\":10,\"height\":10}";

    @Test
    public void overlayIconMarksVideoBeforeImageCount() {
        // With the video first and an image after it, the play icon wins. Two images give the
        // multi-image icon, and a single image gives 0, meaning no overlay drawable.
        assertEquals(R.drawable.ic_play_wh, news(VIDEO + "," + IMAGE).getImageType());
        assertEquals(R.drawable.ic_multiimages_wh, news(IMAGE + "," + IMAGE).getImageType());
        assertEquals(0, news(IMAGE).getImageType());
        // VIDEO is 1200 wide and 800 high, so 1200 / 800 = 1.5; the 0.001 tolerance absorbs float
        // rounding.
        assertEquals(1.5f, news(VIDEO).getMediaModel().getAspectRatio(), 0.001f);
    }

    @Test
    public void newsSurvivesTheParcelTheDetailScreenIsOpenedWith() {
        Parcel parcel = Parcel.obtain();
        news(VIDEO + "," + IMAGE).writeToParcel(parcel, 0);
        // The read position must go back to 0 after writing, or CREATOR would start reading at the
        // end of the data.
        parcel.setDataPosition(0);
        NewsModel copy = NewsModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The JSON gives 1700000000, and the copy holds 1700000000000, a thousand times that
        // value, as a Long.
        assertEquals(Long.valueOf(1700000000000L), copy.getPublishedAt());
        assertEquals(2, copy.getMediaModels().size());
        // The first media model is the video, so the media URL and thumbnail asserted below are
        // the video's file and thumbnail.
        assertTrue(copy.getMediaModel().isVideoType());
        assertEquals("http://127.0.0.1:18089/m.mp4", copy.getMediaURL());
        assertEquals("http://127.0.0.1:18089/m.png", copy.getMediaModel().getThumbnail());
        assertEquals("特集", copy.getCategoryModel().getName());
        assertEquals(ExternalContentModel.ExternalContentType.YOUTUBE, copy.getExternalContentModel().getType());
    }
}
