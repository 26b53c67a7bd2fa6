/*
 * Kinds of side menu entry; only WithIcon is tested by the shown code.
 */
package jp.elteFen.navigation.domain.model;

public enum SideMenuType {
    Normal,
    WithIcon,
    SNS
}
