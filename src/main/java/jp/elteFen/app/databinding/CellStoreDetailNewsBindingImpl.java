/*
 * Fills one news cell from a StoreDetailNewsViewModel. The published date goes into day and the
 * title into shopName, and newsImage is shown only when the news has a URL. setNews records bit
 * 0x1 and requests a rebind, and invalidateAll records bit 0x2. executeBindings consumes both
 * under the object lock, then reads the model's fields once and writes the three views.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellStoreDetailNewsBindingImpl extends CellStoreDetailNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellStoreDetailNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three views at 1 to 3. sViewsWithIds is null,
        // so no view is looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellStoreDetailNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.day.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImage.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Schedules a first pass even without news, which sets both texts to null and hides the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also overwrites the all-ones starting value, leaving only the refresh bit
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the one setNews announces. A value that is not a StoreDetailNewsViewModel
        // throws ClassCastException, and any other id returns false.
        if (42 == variableId) {
            setNews((jp.elteFen.store.ui.detail.StoreDetailNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.elteFen.store.ui.detail.StoreDetailNewsViewModel News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means news set during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPublishedAt = null;
        jp.elteFen.store.ui.detail.StoreDetailNewsViewModel news = mNews;
        java.lang.String newsTitle = null;
        int newsImageVisibleGone = 0;
        java.lang.String newsUrl = null;
        boolean newsUrlNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly from the view model; all three stay null when news is
                // null.
                if (news != null) {
                    // read news.publishedAt
                    newsPublishedAt = news.publishedAt;
                    // read news.url
                    newsUrl = news.url;
                    // read news.title
                    newsTitle = news.title;
                }


                // read (news.url) != (null)
                newsUrlNull = (newsUrl) != (null);
            // newsUrlNull holds url != null. For example, a news item whose url is null gives
            // newsUrlNull false and newsImage GONE. The URL itself is never shown; it only decides
            // the image's visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (news.url) != (null) ? View.VISIBLE : View.GONE
                newsImageVisibleGone = (newsUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // day shows publishedAt exactly as given, with no formatting here, and shopName shows
            // the news title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, newsPublishedAt);
            this.newsImage.setVisibility(newsImageVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): news.url != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): news.url != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
