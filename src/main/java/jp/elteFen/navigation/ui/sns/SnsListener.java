/*
 * Navigation item listener that also lets the caller choose which SNS URL the item opens.
 */
package jp.elteFen.navigation.ui.sns;

import jp.elteFen.navigation.OwdNavigationItemListener;

/**
 * モジュールのインターフェース
 */
public interface SnsListener extends OwdNavigationItemListener {
    void setSnsType(final SnsModule.SnsType snsType);
}
