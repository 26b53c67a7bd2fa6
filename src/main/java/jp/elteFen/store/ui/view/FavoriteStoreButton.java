/*
 * A frame layout that wraps an inflated favorite-store button and exposes its data-binding state.
 * Callers set or read the favorite flag, and selection is routed to the inner button rather than
 * to the frame.
 */
package jp.elteFen.store.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ViewFavoriteStoreBinding;

public class FavoriteStoreButton extends FrameLayout {
    private ViewFavoriteStoreBinding mBinding;

    public FavoriteStoreButton(Context context) {
        super(context);
        init(context);
    }

    public FavoriteStoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FavoriteStoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so mBinding is set before any public method runs. The layout
     * is inflated into this frame, and only the inner button view is bound.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_favorite_store, this);
        mBinding = DataBindingUtil.bind(findViewById(R.id.viewFavoriteStoreBtn));
    }

    public void setFavorite(boolean favorite) {
        mBinding.setIsFavorite(favorite);
    }

    public boolean isFavorite() {
        return mBinding.getIsFavorite();
    }

    /**
     * Super is not called, so only the inner button's selected state changes and the frame's own
     * state is left alone.
     */
    @Override
    public void setSelected(boolean selected) {
        mBinding.viewFavoriteStoreBtn.setSelected(selected);
    }

    public View getButton() {
        return mBinding.viewFavoriteStoreBtn;
    }

    /**
     * Selects the image view exactly when the store is a favorite.
     */
    public static void setFavoriteStoreSelected(ImageView imageView, boolean isFavorite) {
        imageView.setSelected(isFavorite);
    }

}
