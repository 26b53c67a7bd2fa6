/*
 * Supplies the shared divider drawing used by the building/store list decorations, each painting a
 * drawable into the band directly above a child row. Every draw method computes the band's top as
 * the child's top plus its rounded Y translation minus the drawable's intrinsic height, so
 * subclasses must reserve that same height as top offset in getItemOffsets. The height getters
 * exist so subclasses can size those offsets from the same drawables they draw. Drawables and the
 * indent are resolved once, at construction.
 */
package jp.elteFen.store.ui.building;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-line drawable used for ordinary building and store dividers.
     */
    private final Drawable mDivider;
    /**
     * Taller drawable used only above the first store in the favorites list.
     */
    private final Drawable mTwoLineDivider;
    private final int mPaddingStart;

    BaseDecoration() {

        // デバイダを取得
        mDivider = ResourceUtils.INSTANCE.getDrawable(R.drawable.divider_item);

        // デバイダを取得
        mTwoLineDivider = ResourceUtils.INSTANCE.getDrawable(R.drawable.building_store_two_divider);

        // Left inset for indented dividers: icon size plus default margin, both in pixels, so the
        // line starts past the row's icon column.
        mPaddingStart = ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.building_store_list_icon_size) + ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.default_margin);

    }

    void drawBuildingDivider(Canvas canvas, RecyclerView parent, View child) {
        // バインドされている座標特定
        int top = child.getTop() + Math.round(child.getTranslationY()) - mDivider.getIntrinsicHeight();
        int bottom = top + mDivider.getIntrinsicHeight();

        int right = parent.getWidth();
        // Spans from the child's own left edge to the parent's full width, ignoring the parent's
        // right padding.
        int left = child.getLeft();

        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }

    void drawStoreDivider(Canvas canvas, RecyclerView parent, View child) {
        // バインドされている座標特定
        int top = child.getTop() + Math.round(child.getTranslationY()) - mDivider.getIntrinsicHeight();
        int bottom = top + mDivider.getIntrinsicHeight();

        int right = parent.getWidth() - parent.getPaddingRight();
        // Starts mPaddingStart past the parent's left padding and ends at its right padding.
        int left = parent.getPaddingLeft() + mPaddingStart;

        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }

    void drawFavoriteTopStoreDivider(Canvas canvas, RecyclerView parent, View child) {
        // バインドされている座標特定
        int top = child.getTop() + Math.round(child.getTranslationY()) - mTwoLineDivider.getIntrinsicHeight();
        int bottom = top + mTwoLineDivider.getIntrinsicHeight();

        int right = parent.getWidth() - parent.getPaddingRight();
        int left = parent.getPaddingLeft() + mPaddingStart;

        mTwoLineDivider.setBounds(left, top, right, bottom);
        mTwoLineDivider.draw(canvas);
    }


    int getDividerIntrinsicHeight() {
        return mDivider.getIntrinsicHeight();
    }

    int getTwoLineDividerIntrinsicHeight() {
        return mTwoLineDivider.getIntrinsicHeight();
    }
}
