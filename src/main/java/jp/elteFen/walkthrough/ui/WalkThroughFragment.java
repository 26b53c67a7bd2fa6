/*
 * Base class for the walkthrough page fragments. Each page must be hosted by WalkThroughActivity:
 * on resume it re-enables the activity's next button, and it reaches the presenter through the
 * activity.
 */
package jp.elteFen.walkthrough.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.LayoutRes;

import jp.elteFen.core.ui.EAPBaseFragment;

public abstract class WalkThroughFragment extends EAPBaseFragment implements Animation.AnimationListener {

    public Animation mAnim;

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onResume() {
        // Clicks disabled by the activity's fragment swap are turned back on here.
        super.onResume();
        ((WalkThroughActivity)getActivity()).setButtonOnClick(true);
    }

    public WalkThroughContract.Presenter getListener() {
        return ((WalkThroughActivity) getActivity()).mPresenter;
    }

    /**
     * Loads the requested animation. The listener is attached only when no transit style was set,
     * which is the case for the activity's setCustomAnimations transactions. The empty callbacks
     * below can be overridden by subclasses.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim != 0) {
            mAnim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (transit == 0) {
                mAnim.setAnimationListener(this);
            }
            return mAnim;
        }
        return null;
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
