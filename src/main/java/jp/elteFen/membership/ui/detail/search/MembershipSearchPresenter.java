/*
 * Presenter for the address search screen. It keeps the view passed to setView and a
 * StoreRepository created by setRepository; MembershipSearchFragment calls setRepository before
 * setView. clickContent copies a content model's id and name into a local Bundle under the two
 * private keys.
 */
package jp.elteFen.membership.ui.detail.search;

import android.os.Bundle;

import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.store.domain.model.ContentModel;

/**
 * 会員情報詳細子画面
 */
public class MembershipSearchPresenter implements MembershipSearchContract.Presenter {

    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";
    private static final String ARGS_TARGET_WORD = "ARGS_TARGET_WORD";
    private MembershipSearchContract.View mView;
    private StoreRepository mStoreRepository;
    private int mViewType;

    @Override
    public void setView(MembershipSearchContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mStoreRepository = new StoreRepository();
    }

    /**
     * 項目クリックイベント
     *
     * @param model
     */
    @Override
    public void clickContent(ContentModel model) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TARGET_ID, model.getId());
        bundle.putString(ARGS_TARGET_WORD, model.getName());

    }
}
