/*
 * Plain holder for one pager tab: its position, title, view id and content-type constant.
 */
package jp.elteFen.coupon.domain.model;

/**
 * Model of pager of Coupon
 */
public class CouponPageModel {
  public static final int TYPE_NEWS          = 0;
  public static final int TYPE_STYLE = 1;

  public int    position;
  public String title;
  public int    viewId;
  public int    contentType;

}
