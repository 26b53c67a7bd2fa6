/*
 * Converts Gson-parsed JSON through InformationEntity into an InformationModel, writes the model
 * to a Parcel and reads it back. The test checks that the id, text, view type, dot-separated
 * publish date and the first media item's thumbnail all survive the round trip. It also checks
 * that a model built with no data has a null publish date.
 */
package jp.elteFen.information.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.elteFen.api.response.entity.InformationEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InformationModelTest {

    @Test
    public void informationSurvivesTheParcelWithItsDateAndFirstImage() {
        // published_at は 2024-01-05 12:00 UTC (どの近いタイムゾーンでも同じ日付)
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        // Of the two media items only the first has a thumbnail, and the thumbnail assertion below
        // shows that getMedia yields the first item.
        InformationModel model = InformationModel.convert(gson.fromJson("{\"id\":\"12\",\"title\":\"お知らせ\","
                + "\"description\":\"本文\",\"view_type\":\"native\",\"published_at\":1704456000,"
                + "\"media\":[{\"type\":\"image\",\"file\":\"http://127.0.0.1:18089/1.png\",\"thumbnail\":\"http://127.0.0.1:18089/1s.png\"},"
                + "{\"type\":\"image\",\"file\":\"http://127.0.0.1:18089/2.png\"}]}", InformationEntity.class));

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The read must start from the beginning of what was written, so the parcel is rewound
        // before createFromParcel.
        parcel.setDataPosition(0);
        InformationModel copy = InformationModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("12", copy.getCode());
        assertEquals("本文", copy.getText());
        assertEquals("native", copy.getViewType());
        // The epoch-seconds value comes back formatted as year, month and day joined by dots.
        assertEquals("2024.01.05", copy.getPublishedDate());
        assertEquals("http://127.0.0.1:18089/1s.png", copy.getMedia().getThumbnail());
        // 一覧の「該当なし」行や会員証のフッターに使う空のモデル
        assertNull(new InformationModel().getPublishedDate());
    }
}
