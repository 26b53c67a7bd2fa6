package jp.elteFen.app.event

/**
 * ログアウトの状態の変更をAppへ通知
 */
class RxLogoutEvent
