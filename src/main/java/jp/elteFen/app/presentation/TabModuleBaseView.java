/*
 * Declares one callback through which tab views set their toolbar title.
 */
package jp.elteFen.app.presentation;

public interface TabModuleBaseView {
    void setToolbarTitle();
}
