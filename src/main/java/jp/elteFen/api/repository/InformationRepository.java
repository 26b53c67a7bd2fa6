/*
 * Wraps InformationApi so each call returns a Single mapped through a response converter into
 * notice models. The detail call converts one InformationEntity. The unread-count call passes its
 * entity through unchanged. The list call builds an InformationListModel from paging data and the
 * notice array, and it tolerates missing parts of the response.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.InformationEntity;
import jp.elteFen.api.response.entity.InformationListEntity;
import jp.elteFen.api.response.entity.InformationUnreadCountEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.information.domain.model.InformationListModel;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.domain.model.InformationRequestModel;

/**
 * お知らせの一覧・詳細・未読件数を取得する
 */
public class InformationRepository extends BaseRepository {


    public Single<BaseResponseModel<InformationModel>> getInformation(String id) {
        return mRetrofit.create(InformationApi.class)
                .getInformation(id)
                .map(new ResponseConverter<InformationEntity, InformationModel>() {
                    @Override
                    public InformationModel execConversion(EapResponse<InformationEntity> response) {
                        return InformationModel.convert(response.getContent());
                    }
                });
    }

    /**
     * The converter's input and output types are both InformationUnreadCountEntity, so
     * execConversion returns the content as is, null included. A null lastUpdatedAt makes Retrofit
     * omit the query parameter.
     */
    public Single<BaseResponseModel<InformationUnreadCountEntity>> getInformationUnreadCount(Long lastUpdatedAt) {
        return mRetrofit.create(InformationApi.class)
                .getInformationUnreadCount(lastUpdatedAt)
                .map(new ResponseConverter<InformationUnreadCountEntity, InformationUnreadCountEntity>() {
                    @Override
                    public InformationUnreadCountEntity execConversion(EapResponse<InformationUnreadCountEntity> response) {
                        return response.getContent();
                    }
                });
    }

    /**
     * Passes id, offset and limit straight from the request model; any of them that is null drops
     * out of the query.
     */
    public Single<BasePagingResponseModel<InformationListModel>> getInformationList(InformationRequestModel informationRequestModel) {
        return mRetrofit.create(InformationApi.class)
                .getInformationList(informationRequestModel.getId(), informationRequestModel.getOffset(), informationRequestModel.getLimit())
                .map(new PagingResponseConverter<InformationListEntity, InformationListModel>() {
                    @Override
                    public InformationListModel execConversion(EapPagingResponse<InformationListEntity> pagingResponse) {
                        InformationListModel model = new InformationListModel();

                        // A missing paging block leaves total and count unset rather than failing.
                        if (pagingResponse.getPaging() != null) {
                            model.setTotal(pagingResponse.getPaging().getTotal());
                            model.setCount(pagingResponse.getPaging().getCount());
                        }

                        // The list is created before the content check and always set on the
                        // model. Callers therefore get an empty list, never null, when content or
                        // its information array is missing.
                        List<InformationModel> informationModels = new ArrayList<>();
                        if (pagingResponse.getContent() != null) {
                            // lastUpdatedAt is copied only when content exists; otherwise the
                            // model keeps its default.
                            model.setLastUpdatedAt(pagingResponse.getContent().getLastUpdatedAt());
                            List<InformationEntity> info = pagingResponse.getContent().getInformation();
                            if (info != null) {
                                for (InformationEntity entity : info) {
                                    informationModels.add(InformationModel.convert(entity));
                                }
                            }
                        }
                        model.setInformationModels(informationModels);

                        return model;
                    }
                });
    }
}
