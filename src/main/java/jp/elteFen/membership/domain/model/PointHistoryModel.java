/*
 * Converts point-history entities into display rows, each holding a formatted date, one line of
 * text and a point amount. converts maps a list in order and returns an empty list for a null
 * input. convert handles one entity.
 */
package jp.elteFen.membership.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.PointHistoryEntity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

/**
 * ポイント履歴の1行(日付・内容・ポイント)
 */
public class PointHistoryModel {
    private String changedAt;
    private String message;
    private int point;

    public static List<PointHistoryModel> converts(List<PointHistoryEntity> entities) {
        List<PointHistoryModel> models = new ArrayList<>();
        if (entities != null) {
            for (PointHistoryEntity entity : entities) {
                models.add(convert(entity));
            }
        }
        return models;
    }

    public static PointHistoryModel convert(PointHistoryEntity entity) {
        PointHistoryModel model = new PointHistoryModel();
        // API の日時は秒
        if (entity.getChangedAt() != null) {
            // The seconds value is multiplied by 1000 as a long before formatting, so
            // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow. A null timestamp
            // leaves changedAt null.
            model.changedAt = DateFormatUtils.INSTANCE.defaultDateFormat(entity.getChangedAt() * 1000L);
        }
        // With a description the text is the action code text, a space, then the description. With
        // a null description it is the action code text alone.
        model.message = entity.getDescription() == null
                ? entity.getActionCodeText() : entity.getActionCodeText() + " " + entity.getDescription();
        model.point = entity.getPoint();
        return model;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public String getMessage() {
        return message;
    }

    public int getPoint() {
        return point;
    }
}
