package jp.elteFen.core;

/**
 * サイドメニュー等から画面を開く機能単位(モジュール)の基底
 */
public abstract class EAPAppModule {
}
