/*
 * Drives the walkthrough flow. It builds a fixed, ordered list of three page models: an image
 * page, a terms page and a login selection page. It tells the view which fragment to show for the
 * page at the current index. mPage is advanced only by nextPage, and onNextPage only displays
 * whatever sits at that index. Displaying and advancing are therefore separate calls. authorize
 * creates a user through the repository and stores the returned credentials. It then registers the
 * messaging token as a device, and that registration's callbacks finally show the current page and
 * hide the progress indicator.
 */
package jp.elteFen.walkthrough.ui;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.api.response.entity.CreateUserEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.toolkit.net.FirebaseMessagingUtil;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.appImage.AppImageContract;

public class WalkThroughPresenter implements WalkThroughContract.Presenter {

    private WalkThroughContract.View mView;

    private ArrayList<WalkThroughPageModel> movePages;
    private UserRepository mUserRepository;

    /**
     * Index into movePages of the page to display. Only nextPage increments it; onNextPage,
     * isNextFragment and getNextModel read it without changing it.
     */
    private int mPage;

    @Override
    public void setView(WalkThroughContract.View view) {
        // The page list is rebuilt and mPage reset to 0 on every setView, so attaching a view
        // always restarts the flow at the first page.
        putWalkThroughPage();
        mView = view;
    }

    @Override
    public void setRepository() {
        // authorize and putUserDevice both use mUserRepository, so this must be called before
        // either of them.
        mUserRepository = new UserRepository();
    }

    @Override
    public void onNextPage() {
        // Once mPage has reached or passed the end of the list, nothing is shown and the view is
        // not called.
        if (movePages.size() > mPage) {
            WalkThroughPageModel model = movePages.get(mPage);
            int pageId = model.getTargetPageId();
            if (pageId == R.string.page_app_appeal) {
                mView.showRestoreSelectFragment(model);
            } else if (pageId == R.string.page_app_image) {
                ArrayList<WalkThroughPageModel> models = new ArrayList<>();
                models.add(model);
                // Consecutive image pages are gathered into one list for a single image screen.
                // With the list built below, mPage 0 yields the image page; nextPage becomes 1,
                // which is the terms page, so the loop breaks with one model.
                int nextPage = mPage;
                while (movePages.size() > ++nextPage) {
                    WalkThroughPageModel wModel = movePages.get(nextPage);
                    if (R.string.page_app_image != wModel.getTargetPageId()) {
                        break;
                    }
                    models.add(wModel);
                }
                mView.showImagePage(models);
            } else if (pageId == R.string.page_app_terms) {
                mView.showTermsFragment(model);
            } else if (pageId == R.string.page_select_login) {
                mView.showSelectLoginFragment(model);
            } else if (pageId == R.string.page_brand) {
                // A page_brand entry is rejected by throwing with its id as the message. An id
                // matching no branch is ignored.
                throw new IndexOutOfBoundsException(String.valueOf(pageId));
            }
        }
    }

    @Override
    public void authorize() {
        // Progress stays visible until either the error callback below or one of putUserDevice's
        // callbacks hides it.
        mView.showProgress();
        mUserRepository.authorizeCreateUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CreateUserEntity>() {
                    @Override
                    public void onRequestSuccess(CreateUserEntity entity) {
                        String token = null;
                        try {
                            // The token is URL-encoded as UTF-8 before it is stored and sent to
                            // analytics. If encoding throws, token stays null and null is what
                            // gets stored.
                            token = URLEncoder.encode(entity.getToken(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        SharedPreferencesManager.getInstance().putUserInfo(token,
                                entity.getCode(),
                                entity.getPin());
                        // Device registration is asynchronous. The preference writes and analytics
                        // calls below run before its callbacks, and those callbacks are what show
                        // the page at mPage and hide progress.
                        putUserDevice();
                        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_COMPLETE_WALKTHROUGH, true);
                        SharedPreferencesManager.getInstance().resetToken();

                        MyApplication.getCustomizedGAManager().setCustomDimensionCode(entity.getCode(), token);
                        EAPBaseApplication.getGAManager().sendNewUserEvent();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorModel) {
                        // On failure no user info is stored and no page is shown, so the user
                        // stays on the current screen with the error message.
                        super.onRequestError(errorModel);
                        mView.hideProgress();
                        mView.showMessage(errorModel.getErrorMessage());
                    }
                });
    }

    @Override
    public void putUserDevice() {
        // All four outcomes call onNextPage and then hideProgress: a null token, a successful
        // save, a failed save and a failed token fetch. A device registration problem therefore
        // never halts the walkthrough.
        FirebaseMessagingUtil.INSTANCE.getTokenSingle().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String instanceIdResult) {
                // Without a token there is nothing to save, so the save request is skipped.
                if (instanceIdResult == null) {
                    onNextPage();
                    mView.hideProgress();
                } else {
                    mUserRepository.saveDevice(instanceIdResult)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new NetworkObserver<Boolean>() {
                                @Override
                                public void onRequestSuccess(Boolean success) {
                                    onNextPage();
                                    mView.hideProgress();
                                }

                                @Override
                                public void onRequestError(ErrorResponseModel errorModel) {
                                    super.onRequestError(errorModel);
                                    onNextPage();
                                    mView.hideProgress();
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                onNextPage();
                mView.hideProgress();
            }
        });
    }

    @Override
    public Integer isNextFragment() {
        if (movePages.size() > mPage) {
            WalkThroughPageModel model = movePages.get(mPage);
            int pageId = model.getTargetPageId();
            return pageId;
        }
        return null;
    }

    @Override
    public WalkThroughPageModel getNextModel() {
        if (movePages.size() > mPage) {
            return movePages.get(mPage);
        }
        return null;
    }

    @Override
    public void nextPage() {
        // Only moves the index. onNextPage must be called afterwards to actually show the new
        // page.
        mPage++;
    }

    private void putWalkThroughPage() {
        mPage = 0;
        movePages  = new ArrayList<>();
        // Appending the current list size makes each key unique per position: the class name
        // followed by 0, 1 and 2 for the three pages.
        String uniqKey = WalkThroughPresenter.class.getName()+movePages.size();
        movePages.add(WalkThroughPageModel.convert(R.string.page_app_image,
                uniqKey,
                R.string.walkthrough_button_start_next_text,
                new HashMap<String, String>() {
                    {
                        // Map values are strings, so resource ids are stored through
                        // String.valueOf. AppImageAdapter and AppAppealFragment turn them back
                        // with Integer.parseInt, while KEY_EA already holds resolved text.
                        put(AppImageContract.KEY_TYPE_IMAGES,String.valueOf(R.drawable.merit01));
                        put("KEY_GA", String.valueOf(R.string.ga_walkthrough_01));
                        put("KEY_EA", ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_01_ea));
                    }
                },
                null,
                true, 2));

        uniqKey = WalkThroughPresenter.class.getName()+movePages.size();
        movePages.add(WalkThroughPageModel.convert(R.string.page_app_terms,
                uniqKey,
                R.string.button_accept_text,
                new HashMap<String, String>() {
                    {
                        put("KEY_GA", String.valueOf(R.string.ga_walkthrough_02));
                        put("KEY_EA", ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_02_ea));
                    }
                },
                R.string.walkthrough_terms_title,
                true, 1));

        uniqKey = WalkThroughPresenter.class.getName()+movePages.size();
        // The last page of the list. Once nextPage moves past it, isNextFragment and getNextModel
        // return null.
        movePages.add(WalkThroughPageModel.convert(R.string.page_select_login,
                uniqKey,
                R.string.button_start_ok,
                new HashMap<String, String>() {
                    {
                        put("KEY_GA", String.valueOf(R.string.ga_walkthrough_06));
                        put("KEY_EA", ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_06_ea));
                    }
                },
                R.string.walkthrough_select_login_title,
                false, null));
    }
}
