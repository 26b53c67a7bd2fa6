/*
 * Builds the brand entries of the coordinate filter. loadBrands fetches brand groups for all
 * genders off the main thread and turns them into filter entries with toFilterBrands. It merges
 * those entries into the session-wide filters model and tells the view to redraw. Selections
 * already held in that session model decide which entries stay selectable one by one.
 */
package jp.elteFen.coordinate.ui.filter.brand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.BrandRepository;
import jp.elteFen.app.MyApplication;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;

/**
 * 全ブランドを読み込み、選択状態を引き継いで絞り込み条件のブランド一覧にする.
 */
public class CoordinateFilterBrandPresenter implements CoordinateFilterBrandContract.Presenter {

    private CoordinateFilterBrandContract.View mView;
    private BrandRepository mRepository;

    @Override
    public void setView(CoordinateFilterBrandContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new BrandRepository();
    }

    @Override
    public void loadBrands() {
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the callback may touch the view. setRepository and setView must have been called before
        // this.
        mRepository.getBrands(BrandRepository.REQUEST_GENDER_ALL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<BrandGroupModel>>() {
                    @Override
                    public void onRequestSuccess(List<BrandGroupModel> brandGroupModels) {
                        CoordinateFiltersModel filters = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
                        // The session model's current brands are passed in before the merge, so
                        // earlier selections carry over into the new entry types.
                        filters.mergeBrand(toFilterBrands(brandGroupModels, filters.getBrands()));
                        mView.setBrands();
                    }
                });
    }

    /**
     * ブランドごとに一つの項目にする. お気に入りブランドと選択中のブランドは一つずつ選べる項目(Favorite)、
     * それ以外は性別の「すべて」でだけ対象になる項目(Gender).
     */
    static List<CoordinateFilterBrandModel> toFilterBrands(List<BrandGroupModel> groups, List<CoordinateFilterBrandModel> current) {
        // Collects the ids of entries the user had selected and skips entries without a brand.
        // When there are no current entries, each brand's type depends only on its favorite flag.
        Set<Integer> selectedIds = new HashSet<>();
        for (CoordinateFilterBrandModel model : current) {
            if (model.isSelected() && model.getBrand() != null) {
                selectedIds.add(model.getBrand().getBrandId());
            }
        }

        List<CoordinateFilterBrandModel> brands = new ArrayList<>();
        Set<Integer> ids = new HashSet<>();
        for (BrandGroupModel group : groups) {
            for (BrandModel brand : group.getBrands()) {
                // A brand listed in several groups keeps only its first occurrence. Example:
                // groups [A(1, favorited), B(2)] and [B(2), C(3)] with C selected give A Favorite,
                // B Gender and C Favorite, three entries in group order.
                if (ids.add(brand.getBrandId())) {
                    boolean single = brand.isFavorited() || selectedIds.contains(brand.getBrandId());
                    brands.add(new CoordinateFilterBrandModel(brand,
                            single ? CoordinateFilterBrandModel.Type.Favorite : CoordinateFilterBrandModel.Type.Gender));
                }
            }
        }
        return brands;
    }
}
