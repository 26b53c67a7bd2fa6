package jp.elteFen.app.event

import jp.elteFen.coordinate.domain.model.CoordinateModel

/**
 * お気に入りコーデの状態の変更をAppへ通知
 */
class RxFavoriteCoordinateChangeEvent constructor(val favoriteCoordinate: CoordinateModel)
