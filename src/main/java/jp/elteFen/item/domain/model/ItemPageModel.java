/*
 * Describes one pager tab: its title, its position and the content type it shows.
 */
package jp.elteFen.item.domain.model;

public class ItemPageModel {
    public static final int TYPE_NEW = 0;
    public static final int TYPE_POPULAR = 1;
    public String title;
    public int viewId;
    public int position;
    public int contentType;
}
