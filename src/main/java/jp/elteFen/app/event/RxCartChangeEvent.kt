package jp.elteFen.app.event

/**
 * カートの状態の変更をAppへ通知
 */
class RxCartChangeEvent
