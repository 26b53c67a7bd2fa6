/*
 * Groups a page of news items with one separate NewsModel kept for the banner slot; both fields
 * are plain, unset by default and may be null.
 */
package jp.elteFen.contents.domain.model;

import java.util.List;

public class NewsListModel {
  private List<NewsModel> NewsModels;
  private NewsModel bannerModel;

  public List<NewsModel> getNewsModels() {
    return NewsModels;
  }

  public void setNewsModels(List<NewsModel> newsModels) {
    NewsModels = newsModels;
  }

  public NewsModel getBannerModel() {
    return bannerModel;
  }

  public void setBannerModel(NewsModel bannerModel) {
    this.bannerModel = bannerModel;
  }
}
