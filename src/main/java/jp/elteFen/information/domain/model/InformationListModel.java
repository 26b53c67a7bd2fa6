/*
 * Holds one page of a news list: total and count, the last-update time, and the item models. It is
 * a mutable bean filled through its setters.
 */
package jp.elteFen.information.domain.model;

import java.util.List;

/**
 * お知らせ一覧の1ページ分
 */
public class InformationListModel {

    private int total;
    private int count;
    /**
     * 最終更新日時 (未読件数の問い合わせに使う)
     */
    private long lastUpdatedAt;
    /**
     * Has no default value, so getInformationModels returns null until setInformationModels is
     * called.
     */
    private List<InformationModel> informationModels;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public List<InformationModel> getInformationModels() {
        return informationModels;
    }

    public void setInformationModels(List<InformationModel> informationModels) {
        this.informationModels = informationModels;
    }
}
