/*
 * Hands a coordinate, unchanged, to the caller's CoordinateActionUsecaseInterface so that the
 * caller opens its detail screen; the callback must be non-null.
 */
package jp.elteFen.coordinate.domain.usecase;

import jp.elteFen.coordinate.domain.model.CoordinateModel;

public class CoordinateUsecase {

    public interface CoordinateActionUsecaseInterface {
        void startContentDetailActivity(CoordinateModel coordinateModel);
    }

    public static void actionPageModel(CoordinateActionUsecaseInterface coordinateActionUsecaseInterface, CoordinateModel coordinateModel) {
        coordinateActionUsecaseInterface.startContentDetailActivity(coordinateModel);
    }
}
