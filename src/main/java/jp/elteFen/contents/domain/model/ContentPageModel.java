/*
 * Plain mutable holder for one content page; TYPE_NEWS and TYPE_STYLE are its content type codes.
 */
package jp.elteFen.contents.domain.model;

public class ContentPageModel {
  public static final int TYPE_NEWS = 0;
  public static final int TYPE_STYLE = 1;

  public int viewId;
  public String title;
  public int position;
  public int contentType;
}
