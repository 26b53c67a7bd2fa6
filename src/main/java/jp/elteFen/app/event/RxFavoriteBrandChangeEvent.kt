package jp.elteFen.app.event

/**
 * お気に入りブランドの状態の変更をAppへ通知
 */
class RxFavoriteBrandChangeEvent
