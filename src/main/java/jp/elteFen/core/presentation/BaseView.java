package jp.elteFen.core.presentation;

/**
 * MVP の View の基底
 */
public interface BaseView {
}
