/*
 * Groups news entries and banners into two separate lists, each returned by reference through its
 * own getter.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * NewsListEntity
 */
public class NewsListEntity {
    private List<NewsEntity> news;
    private List<BannerEntity> banners;

    public List<NewsEntity> getNews() {
        return news;
    }

    public List<BannerEntity> getBanners() {
        return banners;
    }
}
