package jp.elteFen.core.presentation;

/**
 * MVP の Presenter の基底
 *
 * @param <V> 操作する View
 */
public interface BasePresenter<V> {

    void setView(V view);
}
