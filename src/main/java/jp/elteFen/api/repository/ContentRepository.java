/*
 * Maps the news endpoints of ContentApi into Single streams. getNews converts one NewsEntity into
 * a NewsModel. getNewsList unpacks a NewsRequestModel into query parameters, then assembles a
 * NewsListModel from the paged reply's news and banners.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.api.response.entity.NewsListEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.contents.domain.model.NewsListModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.model.NewsRequestModel;

/**
 * Contents
 * This class corresponds to `contents` API.
 */
public class ContentRepository extends BaseRepository {
    /**
     * get news API
     *
     * @param id news id
     * @return News
     */
    public Single<BaseResponseModel<NewsModel>> getNews(Integer id) {
        return mRetrofit.create(ContentApi.class).getNews(id).map(new ResponseConverter<NewsEntity, NewsModel>() {
            @Override
            public NewsModel execConversion(EapResponse<NewsEntity> eapResponse) {
                return NewsModel.convert(eapResponse.getContent());
            }
        });
    }

    /**
     * get news list API
     *
     * @return NewsList
     */
    public Single<BasePagingResponseModel<NewsListModel>> getNewsList(NewsRequestModel newsRequestModel) {
        // Each getter feeds one query in order: category_id, offset, limit, segment and
        // favorite_brand. Any null value is left out of the URL by Retrofit.
        return mRetrofit.create(ContentApi.class).getNewsList(newsRequestModel.getCategoryId(), newsRequestModel.getOffset(), newsRequestModel.getLimit(), newsRequestModel.getSegment(), newsRequestModel.getFavoriteBrand())
                .map(new PagingResponseConverter<NewsListEntity, NewsListModel>() {
                    @Override
                    public NewsListModel execConversion(EapPagingResponse<NewsListEntity> eapResponse) {
                        // The model and list are created before any check, so setNewsModels always
                        // receives a non-null list, which is empty when the content is missing.
                        NewsListModel newsListModel = new NewsListModel();
                        List<NewsModel> list = new ArrayList<>();
                        if (eapResponse.getContent() != null) {
                            list.addAll(NewsModel.converts(eapResponse.getContent().getNews()));
                            // Banners are optional. When they are absent, setBannerModel is never
                            // called and the model keeps its default banner value, while the news
                            // list is still filled from the content.
                            if( eapResponse.getContent().getBanners() != null) {
                                newsListModel.setBannerModel(NewsModel.convertBanners(eapResponse.getContent().getBanners()));
                            }
                        }
                        newsListModel.setNewsModels(list);
                        return newsListModel;
                    }
                });
    }
}
