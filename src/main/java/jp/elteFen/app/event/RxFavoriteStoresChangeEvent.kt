package jp.elteFen.app.event

/**
 * お気に入り店舗の状態の変更をAppへ通知
 */
class RxFavoriteStoresChangeEvent constructor(val favoriteStoreCodes: List<String>, val favoriteStoreIds: List<String>)
