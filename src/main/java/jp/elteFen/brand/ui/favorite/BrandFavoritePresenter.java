/*
 * Loads brand groups for a gender and flattens them into display rows, and toggles a brand's
 * favorite state on the server. Both requests run on the io scheduler and report back on the
 * Android main thread through the view set by setView. setRepository and setView must both be
 * called before getBrands or favorite, because those dereference mBrandRepository and mView. Brand
 * loads are numbered so only the newest response reaches the view. A favorite toggle records
 * analytics events, posts a change event on the Rx event bus and can retry once after an automatic
 * re-login.
 */
package jp.elteFen.brand.ui.favorite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.handler.ReLoginNetworkObserver;
import jp.elteFen.api.repository.BrandRepository;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteBrandChangeEvent;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

public class BrandFavoritePresenter implements BrandFavoriteContract.Presenter {

    private BrandFavoriteContract.View mView;

    private BrandRepository mBrandRepository;

    /**
     * Counts brand requests; only the callback whose captured id still equals this counter may
     * touch the view.
     */
    private int mBrandsRequestId;


    @Override
    public void setView(BrandFavoriteContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mBrandRepository = new BrandRepository();
    }

    @Override
    public void getBrands(String gender) {
        // A progress view is shown only when no swipe refresh spinner is active, so the user never
        // sees two loading indicators.
        mView.showProgress(!mView.isRefreshing());
        final int requestId = ++mBrandsRequestId;
        // The repository call is subscribed on the io scheduler and observed on the main thread,
        // so every callback below may touch the view directly.
        mBrandRepository
                .getBrands(gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<BrandGroupModel>>() {
                    @Override
                    public void onRequestSuccess(List<BrandGroupModel> res) {
                        // Drops stale responses: after tapping women then men quickly, the
                        // requests get ids 1 and 2, and if the women reply arrives last its id 1
                        // no longer equals 2 and is ignored, so the men list stays.
                        if (requestId != mBrandsRequestId) {
                            return;
                        }
                        mView.showProgress(false);
                        mView.setBrands(createDisplayList(res));
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        if (requestId != mBrandsRequestId) {
                            return;
                        }
                        // Errors that carry a server message are shown in an alert; all other
                        // errors fall back to the base observer's handling.
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }

                        // The list is cleared on any error, so the rows from a previous gender do
                        // not stay visible.
                        mView.setBrands(new ArrayList<>());
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds one header row per group followed by its brand rows. For example, a group with brands
     * A and B yields header (empty flag false), A (last false), B (last true); a group with no
     * brands yields only a header whose empty flag is true.
     */
    private List<BrandFavoriteModel> createDisplayList(List<BrandGroupModel> brandGroups) {
        List<BrandFavoriteModel> displayList = new ArrayList<>();
        for (BrandGroupModel group : brandGroups) {
            final int size = group.getBrands().size();
            displayList.add(new BrandFavoriteModel(group, size == 0));
            for (int i = 0; i < size; i++) {
                final BrandModel model = group.getBrands().get(i);
                BrandFavoriteModel.Type modelType = BrandFavoriteModel.Type.Brand;
                // The same-gender flag is set on the model from its group before the row type is
                // chosen, because the check below reads it.
                model.setExistsSameGender(group.isExistsSameGender(model));
                // A head brand, or any brand without a same-gender match in its group, becomes a
                // MasterBrand row; all others stay plain Brand rows.
                if (model.isHead() || !model.isExistsSameGender()) {
                    modelType = BrandFavoriteModel.Type.MasterBrand;
                }
                // The last flag is true only for the final brand of the group, since size == i + 1
                // holds only when i is size - 1.
                displayList.add(new BrandFavoriteModel(modelType, model, size == i + 1));
            }
        }

        return displayList;
    }

    @Override
    public void favorite(BrandModel brandModel, boolean relogin) {
        // The progress view is always shown here, because this request is never started by a swipe
        // refresh.
        mView.showProgress(true);
        // The relogin flag is passed to the observer, which decides whether a failed request may
        // first attempt an automatic login.
        mBrandRepository.favorite(brandModel.getBrandId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ReLoginNetworkObserver<BrandModel>(new LoginRepository(), relogin) {
                    // On and off actions are chosen from the server's returned favorite state, not
                    // from the state the brand had before the tap.
                    @Override
                    public void onRequestSuccess(BrandModel res) {
                        // GA事件追踪
                        GAEvent favoriteGaEvent = new GAEvent(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_brand_fav_br_category),
                                ResourceUtils.INSTANCE.getString(res.isFavorited() ?
                                        R.string.ga_event_brand_fav_br_action_on : R.string.ga_event_brand_fav_br_action_off),
                                String.valueOf(res.getBrandId()),null);
                        // The same category, action and brand id are sent a second time as an
                        // engagement analytics event, with its own category string.
                        Event favoriteGaEventEa = new Event(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_brand_fav_br_category_ea),
                                ResourceUtils.INSTANCE.getString(res.isFavorited() ?
                                        R.string.ga_event_brand_fav_br_action_on : R.string.ga_event_brand_fav_br_action_off),
                                String.valueOf(res.getBrandId()),null);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(favoriteGaEvent);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(favoriteGaEventEa);


                        // Parameter map with one entry whose value is formatted from the brand
                        // code, used for the add or remove custom event below.
                        HashMap<String, String> gaEventParameters = new HashMap<String, String>() {{
                            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_brand_item_brand_key),
                                    ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_brand_item_brand_val, res.getBrandCode()));
                        }};
                        EAPBaseApplication.getGAManager().sendCustomEvent(null,
                                ResourceUtils.INSTANCE.getString(res.isFavorited() ?
                                        R.string.ga_event_add_favorite_brand : R.string.ga_event_remove_favorite_brand), null, null, gaEventParameters);

                        // Announces the change on the app-wide Rx event bus so other screens
                        // listening for RxFavoriteBrandChangeEvent can refresh.
                        RxEventBus.INSTANCE.post(new RxFavoriteBrandChangeEvent());
                        // Copies the server's state onto the caller's model, which is what
                        // afterFavorite's redraw of the list then shows.
                        brandModel.setFavorited(res.isFavorited());
                        mView.showProgress(false);
                        mView.afterFavorite();
                    }

                    @Override
                    public void onRequestSuccessAutoLogin(MembershipEntity entity) {
                        // After an automatic login succeeds, the same toggle is sent again with
                        // relogin set to false.
                        favorite(brandModel, false);
                    }

                    @Override
                    public void onRequestDefaultError(ErrorResponseModel error) {
                        // Server-message errors show an alert; other errors use the base
                        // observer's default handling, and progress is hidden either way.
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestDefaultError(error);
                        }
                        mView.showProgress(false);
                    }

                    @Override
                    public void onRequestErrorAutoLogin(ErrorResponseModel error) {
                        // When the automatic login fails, progress is hidden and the user is sent
                        // to the re-login screen.
                        mView.showProgress(false);
                        mView.startReLoginActivity();
                    }
                });
    }
}
