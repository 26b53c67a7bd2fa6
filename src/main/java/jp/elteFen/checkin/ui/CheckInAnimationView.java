/*
 * Plays the check-in overlay: a full-screen dimming layer plus an inflated card that drops to the
 * screen's vertical centre, holds, then falls past the bottom. exeAnimation starts three sets at
 * once: the background fade, the card movement, and a count that bounces in after the drop and
 * changes from count−1 to count when the bounce ends. When the card's sequence finishes it calls
 * afterCheckInAnimation on the CheckInContract.View. Only the three-argument constructor builds
 * the child views and centre position that exeAnimation relies on.
 */
package jp.elteFen.checkin.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ViewCheckInAnimationBinding;

/**
 * アラートアニメーション
 */
public class CheckInAnimationView extends FrameLayout {
    /**
     * Receives afterCheckInAnimation once the card's sequence ends.
     */
    private CheckInContract.View mView;
    /**
     * 背景のアニメーションView
     */
    private View mBackgroundView;
    /**
     * アニメーションView
     */
    private ViewCheckInAnimationBinding mAnimationViewBinding;
    /**
     * Banner中央位置
     */
    private int mCenterY;
    /**
     * チェックイン回数
     */
    private int mCount;

    /**
     * 背景を暗くする + ドロップダウンアニメーション
     * 1秒数回跳ぶ回数のアニメーション
     * ドロップアップで消えるアニメーション
     * それぞれ完了したら次のアニメーションを行う。
     */
    private static final int DURATION_1 = 500;
    /**
     * Drop and fade-in take DURATION_1, the hold DURATION_2 and the exit DURATION_3, 2800 ms in
     * all; the count bounce starts after DURATION_1 and ends at 1500 ms, inside the hold.
     */
    private static final int DURATION_2 = 2000;
    private static final int DURATION_3 = 300;
    private static final int DURATION_COUNT = 1000;

    public CheckInAnimationView(CheckInContract.View view, Context context, int count) {
        super(context);
        // The overlay fills its parent, so the dim layer covers the whole screen area it is added
        // to.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        mView = view;
        mCount = count;

        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Screen height halved, minus half the card height, minus the action bar height: a 1920 px
        // screen, 300 px card and 168 px bar give 960 − 150 − 168 = 642.
        mCenterY = height / 2 - context.getResources().getDimensionPixelSize(R.dimen.check_in_animation_view_height) / 2 - getToolbarHeight();
        // 背景の暗いView
        initBackgroundAnimationView(context);
        // Alert
        initAnimationView(context);
    }

    private int getToolbarHeight() {
        // Reads actionBarSize from the current theme, falling back to 0 when the theme does not
        // set it.
        int[] attrs = new int[]{R.attr.actionBarSize};
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
        int toolBarHeight = (int) ta.getDimension(0, 0);
        // The TypedArray must be recycled once its value is read.
        ta.recycle();
        return toolBarHeight;
    }

    public CheckInAnimationView(Context context) {
        super(context);
    }

    /**
     * 背景用View初期化
     */
    private void initBackgroundAnimationView(Context context) {
        mBackgroundView = new FrameLayout(context);
        mBackgroundView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.check_in_animation_view_bg));
        // A clickable, focusable dim layer consumes touches, so views under the overlay do not
        // react while it plays.
        mBackgroundView.setClickable(true);
        mBackgroundView.setFocusable(true);
        addView(mBackgroundView);
    }

    /**
     * Alert用View初期化
     */
    private void initAnimationView(Context context) {
        // Inflated without a parent, so layout params are set explicitly before adding; gravity
        // only centres the card horizontally, and its vertical place comes from translationY.
        mAnimationViewBinding = ViewCheckInAnimationBinding.inflate(LayoutInflater.from(context), null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mAnimationViewBinding.getRoot().setLayoutParams(params);
        // The count starts hidden and shows count−1; the bounce's end sets the real count, so 5 is
        // shown as 4 and then turns to 5.
        mAnimationViewBinding.count.setText(String.valueOf(mCount - 1));
        mAnimationViewBinding.count.setVisibility(View.GONE);
        addView(mAnimationViewBinding.getRoot());
    }

    public void exeAnimation() {
        AnimatorSet animatorSet = getAnimatorSet();
        AnimatorSet backAnimatorSet = getBackgroundAnimatorSet();
        AnimatorSet countAnimatorSet = getCountAnimationSet();
        // 同時に行う
        backAnimatorSet.start();
        animatorSet.start();
        countAnimatorSet.start();
    }

    private AnimatorSet getAnimatorSet() {
        List<Animator> animatorList = new ArrayList<>();

        // ドロップダウン
        PropertyValuesHolder p1_1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, mCenterY);
        // The card starts at its top position, tilted 20° and half transparent, and lands upright
        // and opaque at mCenterY.
        PropertyValuesHolder p1_2 = PropertyValuesHolder.ofFloat(View.ROTATION, 20, 0);
        PropertyValuesHolder p1_3 = PropertyValuesHolder.ofFloat(View.ALPHA, 0.5f, 1.0f);
        ObjectAnimator oa1 = ObjectAnimator.ofPropertyValuesHolder(mAnimationViewBinding.getRoot(), p1_1, p1_2, p1_3);
        oa1.setDuration(DURATION_1);
        animatorList.add(oa1);

        // An alpha 1→1 animator changes nothing visible; it serves as a DURATION_2 pause within
        // the sequence.
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mAnimationViewBinding.getRoot(), "alpha", 1.0f, 1.0f);
        oa2.setDuration(DURATION_2);
        animatorList.add(oa2);

        // ドロップアップ
        int height = getResources().getDisplayMetrics().heightPixels;
        // The exit runs from the centre to the full screen height, tilting to −20° and fading to
        // half opacity.
        PropertyValuesHolder p3_1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, mCenterY, height);
        PropertyValuesHolder p3_2 = PropertyValuesHolder.ofFloat(View.ROTATION, 0, -20);
        PropertyValuesHolder p3_3 = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.5f);
        ObjectAnimator oa3 = ObjectAnimator.ofPropertyValuesHolder(mAnimationViewBinding.getRoot(), p3_1, p3_2, p3_3);
        oa3.setDuration(DURATION_3);
        animatorList.add(oa3);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animatorList);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Called once the whole sequential set has ended, after the exit step.
                mView.afterCheckInAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return set;
    }

    private AnimatorSet getBackgroundAnimatorSet() {
        List<Animator> animatorList = new ArrayList<>();

        // Fade in, hold and fade out use the card's three durations, so the dim layer clears as
        // the card leaves.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mBackgroundView, "alpha", 0.0f, 1.0f);
        oa1.setDuration(DURATION_1);
        animatorList.add(oa1);

        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mBackgroundView, "alpha", 1.0f, 1.0f);
        oa2.setDuration(DURATION_2);
        animatorList.add(oa2);

        ObjectAnimator oa4 = ObjectAnimator.ofFloat(mBackgroundView, "alpha", 1.0f, 0.0f);
        oa4.setDuration(DURATION_3);
        animatorList.add(oa4);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animatorList);
        return set;
    }

    /**
     * 回数アニメーション
     */
    private AnimatorSet getCountAnimationSet() {
        List<Animator> animatorList = new ArrayList<>();
        int y = getResources().getDimensionPixelSize(R.dimen.check_in_note_cell_count_height);
        // The count slides from −y to its resting place, with BounceInterpolator adding the
        // bounces as it settles.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimationViewBinding.count, View.TRANSLATION_Y, -y, 0);
        animator.setStartDelay(DURATION_1);
        animator.setDuration(DURATION_COUNT);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The count becomes visible only when the delayed animator actually starts, placed
                // above its resting spot.
                mAnimationViewBinding.count.setVisibility(View.VISIBLE);
                mAnimationViewBinding.count.setY(-y);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The real count is written only after the bounce has finished.
                mAnimationViewBinding.count.setText(String.valueOf(mCount));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorList.add(animator);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animatorList);
        return set;
    }
}
