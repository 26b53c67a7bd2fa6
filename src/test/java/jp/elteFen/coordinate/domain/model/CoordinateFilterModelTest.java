/*
 * Checks CoordinateFilterModel. converts turns API entities into models and returns an ArrayList.
 * A typed list written to a Parcel comes back with its selected flag. indexOf finds an item by
 * value alone. converts(null) yields an empty list rather than null.
 */
package jp.elteFen.coordinate.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.elteFen.api.response.entity.CoordinateFilterEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoordinateFilterModelTest {

    /**
     * 身長ダイアログは ArrayList として受け取り、タグはコーディネートと一緒に Parcel で渡り、
     * 絞り込みの引き継ぎは値で同じ項目を探す.
     */
    @Test
    public void filtersFromApiTravelByParcelAndMatchByValue() {
        // No naming policy is set, so the JSON keys label and value are matched to fields exactly
        // as written.
        List<CoordinateFilterEntity> entities = new Gson().fromJson(
                "[{\"label\":\"150cm\",\"value\":\"150\"},{\"label\":\"160cm\",\"value\":\"160\"}]",
                new TypeToken<List<CoordinateFilterEntity>>() {
                }.getType());
        List<CoordinateFilterModel> heights = CoordinateFilterModel.converts(entities);
        // The result must be an ArrayList, not just a List.
        assertTrue(heights instanceof ArrayList);
        assertEquals("160cm", heights.get(1).getLabel());

        CoordinateFilterModel tag = heights.get(1);
        tag.setSelected(true);
        Parcel parcel = Parcel.obtain();
        // writeTypedList pairs with createTypedArrayList(CREATOR); the position is rewound in
        // between so the read starts at the data.
        parcel.writeTypedList(heights);
        parcel.setDataPosition(0);
        List<CoordinateFilterModel> restored = parcel.createTypedArrayList(CoordinateFilterModel.CREATOR);
        parcel.recycle();
        assertEquals("160", restored.get(1).getValue());
        // The flag set on heights[1] before writing survives the round trip.
        assertTrue(restored.get(1).isSelected());

        // This model has only its value set. The list entry has label "160cm" and selected true,
        // yet indexOf still returns 1, so equality compares the value.
        CoordinateFilterModel sameValue = new CoordinateFilterModel();
        sameValue.setValue("160");
        assertEquals(1, heights.indexOf(sameValue));
        assertTrue(CoordinateFilterModel.converts(null).isEmpty());
    }
}
