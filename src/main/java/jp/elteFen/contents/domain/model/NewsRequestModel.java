/*
 * Mutable request conditions for one page of news: category, paging offset and limit, a maximum
 * count, the segment and the brand filter. The offset is either replaced with setOffset or
 * advanced with addOffset.
 */
package jp.elteFen.contents.domain.model;

/**
 * ニュース一覧のリクエスト条件 (segment: all / favorite_store_only)
 */
public class NewsRequestModel {

  private Integer categoryId;
  private int offset;
  private int limit;
  private int maxCount;
  private String segment;
  /**
   * お気に入りブランドのみ (favorite_brand として送る)
   */
  private boolean brandFilter;

  public Integer getCategoryId() {
    return categoryId;
  }

  public int getOffset() {
    return offset;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  /**
   * Adds to the current offset instead of replacing it: starting at 0, two calls with 20 leave it
   * at 40.
   */
  public void addOffset(int offset) {
    this.offset += offset;
  }

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public int getMaxCount() {
    return maxCount;
  }

  public void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
  }

  public String getSegment() {
    return segment;
  }

  public void setSegment(String segment) {
    this.segment = segment;
  }

  /**
   * Returns the brandFilter flag, although the getter's name differs from the field and the
   * setter.
   */
  public boolean getFavoriteBrand() {
    return brandFilter;
  }

  public void setBrandFilter(boolean brandFilter) {
    this.brandFilter = brandFilter;
  }
}
