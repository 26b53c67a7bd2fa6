/*
 * Hosts the walkthrough pages in one container and drives them through the presenter. Each page
 * fragment is swapped in with showWalkThroughFragment, which also advances the presenter and
 * preloads the terms page one step early. A shared flag, mClickEventOn, gates the next button.
 * Clicks turn it off; fragment resume, the terms-load event and the dialog's positive button turn
 * it back on. When no next page remains, completion is saved to preferences and the activity
 * finishes with RESULT_OK.
 */
package jp.elteFen.walkthrough.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import jp.co.onwardapp.R;
import jp.elteFen.app.event.RxBtnEnableEvent;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.core.ui.progress.ProgressDialogFragment;
import jp.elteFen.walkthrough.domain.model.TermsWrapper;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.appAppeal.AppAppealFragment;
import jp.elteFen.walkthrough.ui.appImage.AppImageFragment;
import jp.elteFen.walkthrough.ui.selectLogin.SelectLoginFragment;
import jp.elteFen.walkthrough.ui.terms.TermsFragment;

public class WalkThroughActivity extends EAPBaseActivity implements WalkThroughContract.View {

    public WalkThroughContract.Presenter mPresenter;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Guards against handling the next button twice. It is cleared on each accepted click and when
     * a fragment swap starts.
     */
    private boolean mClickEventOn;
    private CompositeDisposable mDisposables;
    /**
     * Created before it is shown: either preloaded one page early with moveOn false, or built in
     * showTermsFragment with moveOn true.
     */
    private TermsFragment mTermsFragment;
    /**
     * Set when the preloaded terms page finished loading without error, so showTermsFragment can
     * show it right away.
     */
    private boolean mOnPageLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
        initPresenter();
        // Only a fresh start creates the progress dialog, posts the first page and subscribes to
        // load events; a recreated activity leaves these fields unset.
        if (savedInstanceState == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance();
            // Shown once the container is attached: only then does the page's enter animation run,
            // whose end sets up the next button.
            findViewById(R.id.container).post(mPresenter::onNextPage);
            mDisposables = new CompositeDisposable();
            mDisposables.add(RxEventBus.INSTANCE
                    .toFlowable(RxBtnEnableEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        mClickEventOn = true;
                        if (event.isError()) {
                            showError();
                        } else if (event.isMove()) {
                            showWalkThroughFragment(mTermsFragment, event.getTag());
                        } else {
                            mOnPageLoad = true;
                        }
                    }));
        }
    }

    /**
     * The repository is set before the view, in the presenter's own order.
     */
    protected void initPresenter() {
        mPresenter = new WalkThroughPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }

    @Override
    public boolean isUpdateAPI() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // ignore
    }


    @Override
    protected String getAnalyticsPageData() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposables is null when the activity was recreated from saved state.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    public void showRestoreSelectFragment(WalkThroughPageModel model) {
        showWalkThroughFragment(AppAppealFragment.newInstance(model), model.getTag());
    }

    @Override
    public void showImagePage(ArrayList<WalkThroughPageModel> models) {
        showWalkThroughFragment(AppImageFragment.newInstance(models), models.get(0).getTag());
    }

    /**
     * A fragment already present under the same tag is not added again. Clicks stay disabled until
     * the new fragment's onResume turns them back on.
     */
    private void showWalkThroughFragment(Fragment fragment, String tag) {
        if(getSupportFragmentManager().findFragmentByTag(tag) != null){
            return;
        }
        setButtonOnClick(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A null tag replaces the fragment without the slide animation.
        if (tag != null) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(R.id.container, fragment, tag);
        } else {
            transaction.replace(R.id.container, fragment);
        }
        transaction.addToBackStack(null)
                .commitAllowingStateLoss();
        // The presenter advances after the fragment is committed, so getNextModel below already
        // refers to the page after the one just shown.
        mPresenter.nextPage();
        // Example: if the page after the one just shown targets page_app_terms, the terms WebView
        // starts loading now with moveOn false. When it finishes, mOnPageLoad is set and the later
        // showTermsFragment call shows it at once.
        if (mPresenter.getNextModel() != null && mPresenter.getNextModel().getTargetPageId() == R.string.page_app_terms) {
            EAPLogger.d("TermsFragment page_app_terms");
            mTermsFragment = TermsFragment.newInstance(mPresenter.getNextModel(), TermsWrapper.init(getApplicationContext(), getString(R.string.terms_url), false, mPresenter.getNextModel().getTag()));
        }
    }

    /**
     * A null model leaves the button as it is.
     */
    public void setContent(WalkThroughPageModel model) {
        if (model != null) {
            setBtn(model.getNextString(),model.isBtn(), model.getBtnColor());
        }
    }

    private void setBtn(Integer nextText, boolean isBtn, Integer btnColor) {
        Button button = findViewById(R.id.next_button);
        if (button != null) {
            // Each call replaces the previous listener.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EAPLogger.d("TermsFragment onClick:" + mClickEventOn);
                    if (mClickEventOn) {
                        mClickEventOn = false;
                        Integer next = mPresenter.isNextFragment();
                        // A null next page ends the walkthrough.
                        if (next == null) {
                            EAPLogger.d("TermsFragment NONEXT");
                            showStartPage();
                            return;
                        } else if (next == R.string.page_select_login) {
                            EAPLogger.d("TermsFragment page_select_login");
                            mPresenter.authorize();
                            return;
                        } else if (next == R.string.page_app_image) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mPresenter.getNextModel().getTag());
                            if (fragment != null && fragment instanceof AppImageFragment){
                                if(((AppImageFragment) fragment).onNext()) {
                                    mPresenter.nextPage();
                                    mClickEventOn = true;
                                    return;
                                }
                            }
                        }
                        mPresenter.onNextPage();
                    }
                }
            });
            // Null or 0 keeps the button's current text.
            if (nextText != null && nextText != 0) {
                button.setText(getString(nextText));
            }
            // INVISIBLE keeps the button's layout space.
            if (isBtn) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.INVISIBLE);
            }
            if (btnColor != null && btnColor != 0) {
                if (btnColor == WalkThroughPageModel.REVERSE) {
                    button.setBackgroundResource(R.drawable.border_button_accent);
                    button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_main_color));
                } else {
                    button.setBackgroundResource(R.drawable.button_accent);
                    button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_view_background_color));
                }
            }
        }
    }

    @Override
    public void showTermsFragment(WalkThroughPageModel model) {
        // If the preloaded page already finished loading, the prepared fragment is shown now.
        // Otherwise a new one is built with moveOn true, and the load-finished event shows it.
        if (mOnPageLoad) {
            EAPLogger.d("TermsFragment page_app_terms");
            showWalkThroughFragment(mTermsFragment, model.getTag());
        } else {
            mTermsFragment = TermsFragment.newInstance(model,TermsWrapper.init(getApplicationContext(), getString(R.string.terms_url), true, model.getTag()));
        }
    }


    @Override
    public void showStartPage() {
        // The completion flag is stored before finishing, and RESULT_OK tells the caller the
        // walkthrough ended.
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_COMPLETE_WALKTHROUGH, true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showError() {
        Snackbar.make(findViewById(R.id.wbase), R.string.walkthrough_before_terms_notconect, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        // Only the positive button re-enables the next button. The dialog cannot be cancelled, so
        // one of the two buttons must be chosen.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                mClickEventOn = true;
            }

            @Override
            public void onNegativeButtonClick() {
                // no-op
            }
        });
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), alertDialogFragment.getTag());
    }

    @Override
    public void showSelectLoginFragment(WalkThroughPageModel model) {
        // The next button is hidden on the login selection page.
        findViewById(R.id.next_button).setVisibility(View.INVISIBLE);
        showWalkThroughFragment(SelectLoginFragment.Companion.newInstance(model), model.getTag());
    }

    @Override
    public void hideProgress() {
        // The dialog fragment exists only when onCreate ran without saved state.
        progressDialogFragment.dismiss();
    }

    @Override
    public void showProgress() {
        progressDialogFragment.show(getSupportFragmentManager(), progressDialogFragment.getTag());
    }

    public void setButtonOnClick(boolean clickEventOn) {
        mClickEventOn = clickEventOn;
    }

}
