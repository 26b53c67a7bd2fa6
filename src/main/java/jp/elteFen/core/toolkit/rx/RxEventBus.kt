/*
 * Process-wide publish/subscribe bus. post pushes an event to the current subscribers, and
 * toFlowable filters the stream by class.
 */
package jp.elteFen.core.toolkit.rx

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * アプリ内イベントバス
 * post したイベントは、その時点で toFlowable で購読している相手だけに届く
 */
object RxEventBus {

    /**
     * Serialized so that post can be called from several threads at once.
     */
    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * 指定した型(サブクラスを含む)のイベントだけを流す
     */
    fun <T> toFlowable(eventType: Class<T>): Flowable<T> {
        return bus.ofType(eventType)
    }
}
