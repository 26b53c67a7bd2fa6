/*
 * Draws separators and shadows between rows of the favorite-brand list, based on each row's model.
 * getItemOffsets reserves a gap around each row, and onDraw paints into that same gap. Both choose
 * the case by the same rules: group header, last cell, or ordinary row. Models are read from
 * BrandFavoriteAdapter, so this decoration only works on a RecyclerView that uses that adapter.
 * Drawables and pixel sizes are read once from resources in the constructor.
 */
package jp.elteFen.brand.ui.favorite;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;

public class BrandFavoriteDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final Drawable mTopShadow;
    private final Drawable mBottomShadow;
    private final int mTopShadowHeight;
    private final int mBottomShadowHeight;
    private final int mPaddingStart;

    BrandFavoriteDecoration(Resources resources) {
        mDivider = resources.getDrawable(R.drawable.divider_item, null);
        mTopShadow = resources.getDrawable(R.drawable.brand_favorite_cell_top_shadow, null);
        mBottomShadow = resources.getDrawable(R.drawable.brand_favorite_cell_bottom_shadow, null);
        mTopShadowHeight = resources.getDimensionPixelSize(R.dimen.brand_favorite_cell_top_shadow_height);
        mBottomShadowHeight = resources.getDimensionPixelSize(R.dimen.brand_favorite_cell_bottom_shadow_height);
        mPaddingStart = resources.getDimensionPixelSize(R.dimen.brand_favorite_cell_start_padding);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        BrandFavoriteAdapter adapter = (BrandFavoriteAdapter) parent.getAdapter();
        BrandFavoriteModel model = adapter.getBrandFavoriteModel(position);

        if (model == null) {
            return;
        }

        if (model.getType() == BrandFavoriteModel.Type.Group) {
            // A group row gets top space equal to the top shadow height, except at position 0
            // where there is nothing above it to shade. It also gets a gap below equal to the
            // divider's height.
            outRect.set(0, position != 0 ? mTopShadowHeight : 0, 0, mDivider.getIntrinsicHeight());
        } else if (model.isLastCell()) {
            // The last cell gets only the bottom shadow height below it and no divider.
            outRect.set(0, 0, 0, mBottomShadowHeight);
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        BrandFavoriteAdapter adapter = (BrandFavoriteAdapter) parent.getAdapter();
        // Only attached children are drawn, and each one's adapter position is looked up to pick
        // its style.
        int childCount = parent.getChildCount();
        for(int i=0; i<childCount; ++i){
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            BrandFavoriteModel model = adapter.getBrandFavoriteModel(position);

            if (model == null) {
                continue;
            }

            if (model.getType() == BrandFavoriteModel.Type.Group) {
                // Mirrors getItemOffsets: the top shadow is drawn only where a top gap was
                // reserved, and group dividers run full width with no start padding.
                if (position != 0) {
                    drawFirstDivider(c, parent, child);
                }
                drawDivider(c, parent, child, 0);
            } else if (model.isLastCell()) {
                drawLastDivider(c, parent, child);
            } else {
                // Ordinary rows get a divider inset by mPaddingStart. For example, with 16px
                // padding on a 1080px list with no parent padding, the divider spans x from 16 to
                // 1080.
                drawDivider(c, parent, child, mPaddingStart);
            }
        }
    }

    private void drawFirstDivider(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull View child) {
        // Adding translationY keeps the drawing attached to the row while the row animates.
        int top = child.getTop() + Math.round(child.getTranslationY());
        // This works out to top, so the shadow fills the mTopShadowHeight gap just above the
        // child, from top minus mTopShadowHeight to top.
        int bottom = top - mTopShadowHeight + mTopShadowHeight;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        mTopShadow.setBounds(left, top - mTopShadowHeight, right, bottom);
        mTopShadow.draw(c);
    }

    private void drawLastDivider(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull View child) {
        int top = child.getBottom() + Math.round(child.getTranslationY());
        int bottom = top + mBottomShadowHeight;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        mBottomShadow.setBounds(left, top, right, bottom);
        mBottomShadow.draw(c);
    }

    private void drawDivider(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull View child, int startPadding) {
        // Drawn just below the child, in the space that getItemOffsets reserved as its bottom
        // offset.
        int top = child.getBottom() + Math.round(child.getTranslationY());
        int bottom = top + mDivider.getIntrinsicHeight();
        int left = parent.getPaddingLeft() + startPadding;
        int right = parent.getWidth() - parent.getPaddingRight();

        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }
}
