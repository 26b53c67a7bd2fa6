/*
 * Lists stores open for check-in, read from the key checkins, together with a title and body text.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * チェックイン可能な店舗一覧を表すエンティティ
 *
 */
public class CheckInAvailableStoreListEntity {
    @SerializedName(value = "checkins")
    private List<StoreEntity> checkIns = new ArrayList<StoreEntity>();
    private String title;
    private String body;

    public List<StoreEntity> getCheckIns() {
        return checkIns;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
