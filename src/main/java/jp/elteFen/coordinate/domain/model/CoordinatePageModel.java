/*
 * Plain holder with public fields for one page's title, view ids, position and contentType, with
 * three TYPE_ constants defined alongside them.
 */
package jp.elteFen.coordinate.domain.model;

public class CoordinatePageModel {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FAVORITE_COORDINATE = 1;
    public static final int TYPE_FOLLOWS = 2;
    public String title;
    public int viewId;
    public int customViewId;
    public int position;
    public int contentType;
}
