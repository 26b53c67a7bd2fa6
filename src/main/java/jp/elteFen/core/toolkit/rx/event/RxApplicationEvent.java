package jp.elteFen.core.toolkit.rx.event;

import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 表示中の画面で処理するイベント
 * RxEventBus に post すると、前面にある EAPBaseActivity がメインスレッドで startEvent を呼ぶ
 */
public abstract class RxApplicationEvent {

    public abstract void startEvent(EAPBaseActivity activity);
}
