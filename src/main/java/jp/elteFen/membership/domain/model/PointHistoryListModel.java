/*
 * Turns a point-history API entity into the screen model: held points, the expiry notice text, the
 * converted history rows and a row count. convert fills point and message only when the nested
 * point and expiry objects are present, so a missing part leaves 0 or null. total is never set by
 * convert and is left for the caller through setTotal.
 */
package jp.elteFen.membership.domain.model;

import java.util.List;

import jp.elteFen.api.response.entity.PointHistoryListEntity;

/**
 * ポイント履歴一覧(保有ポイント・有効期限のお知らせ・履歴とページング)
 */
public class PointHistoryListModel {
    private int point;
    private String message;
    private List<PointHistoryModel> pointHistoryModels;
    private int total;
    private int count;

    /**
     * A null entity gives a model with point 0, a null message, a null row list and count 0.
     */
    public static PointHistoryListModel convert(PointHistoryListEntity entity) {
        PointHistoryListModel model = new PointHistoryListModel();
        if (entity == null) {
            return model;
        }
        if (entity.getPoint() != null) {
            if (entity.getPoint().getPoints() != null) {
                model.point = entity.getPoint().getPoints();
            }
            if (entity.getPoint().getExpiry() != null) {
                model.message = entity.getPoint().getExpiry().getMessage();
            }
        }
        model.pointHistoryModels = PointHistoryModel.converts(entity.getPointHistories());
        // count is the number of converted rows, e.g. 3 entities give 3. A null history list still
        // gives 0, because converts returns an empty list for it.
        model.count = model.pointHistoryModels.size();
        return model;
    }

    public int getPoint() {
        return point;
    }

    public String getMessage() {
        return message;
    }

    public List<PointHistoryModel> getPointHistoryModels() {
        return pointHistoryModels;
    }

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
}
