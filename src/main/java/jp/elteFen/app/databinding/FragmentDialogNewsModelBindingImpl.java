/*
 * Concrete binding for the news dialog: it locates ten views, observes the assigned news model,
 * copies its published date, text and title into text views, and shows or hides the border, title
 * and detail button. A dirty-flag bitmask carries changes to the views. setNews or a property
 * change from the model sets bit 0x1, invalidateAll sets 0x4, and requestRebind later runs
 * executeBindings. That method takes and clears the mask under the lock and rereads every value if
 * either bit is set. The fragment variable is stored, but the bindings never read it.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class FragmentDialogNewsModelBindingImpl extends FragmentDialogNewsModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding tag are looked up by id, so they take slots 6 to 9; slots 1
        // to 5 come from tags in the layout.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.native_layout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    public FragmentDialogNewsModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, five tagged views at 1 to 5, and four id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogNewsModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.RoundImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Clears the tag on each tagged view after lookup so the layout tag does not stay on the
        // view.
        this.border.setTag(null);
        this.detailBtn.setTag(null);
        this.dialogLayout.setTag(null);
        this.textTextDay.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; it falls inside the 0x5 mask that executeBindings
            // checks.
            mDirtyFlags = 0x4L;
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
        // 42 is the same id that setNews passes to notifyPropertyChanged, and 17 routes to
        // setFragment; any other id returns false.
        if (42 == variableId) {
            setNews((jp.elteFen.app.ui.dialog.news.NewsViewModel) variable);
        }
        else if (17 == variableId) {
            setFragment((androidx.fragment.app.DialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.elteFen.app.ui.dialog.news.NewsViewModel News) {
        // Registers the model in observable slot 0 so its change callbacks arrive in
        // onFieldChange; passing null drops the observation.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Schedules executeBindings instead of running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }
    public void setFragment(@Nullable androidx.fragment.app.DialogFragment Fragment) {
        // Only stores the value: no flag is set and no rebind is requested, since executeBindings
        // reads nothing from it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, matching updateRegistration(0, ...) in setNews.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((jp.elteFen.app.ui.dialog.news.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(jp.elteFen.app.ui.dialog.news.NewsViewModel News, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the news bit; any other property id returns false and leaves
            // the mask untouched.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.app.ui.dialog.news.NewsViewModel news = mNews;
        java.lang.String newsPublishedAt = null;
        boolean newsIsNoneViewType = false;
        java.lang.String newsText = null;
        java.lang.String newsTitle = null;
        boolean newsTitleNullFlag = false;
        int newsTitleNullIntVisibleViewGONE = 0;
        int newsIsNoneViewTypeIntGoneIntVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no news model every string stays null and the boolean stays false, so the
                // texts are cleared, the detail button is shown, and the border and title are
                // hidden.
                if (news != null) {
                    // read news.publishedAt
                    newsPublishedAt = news.getPublishedAt();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.isNoneViewType
                    newsIsNoneViewType = news.isNoneViewType();
                    // read news.text
                    newsText = news.getText();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (newsIsNoneViewType) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read news.title == null
                newsTitleNullFlag = (newsTitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(newsTitleNullFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (news.title == null) ? View.GONE : View.VISIBLE
                newsTitleNullIntVisibleViewGONE = ((newsTitleNullFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read news.isNoneViewType ? View.GONE : View.VISIBLE
                newsIsNoneViewTypeIntGoneIntVisible = ((newsIsNoneViewType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are updated only when the news bit 0x1 or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.border.setVisibility(newsTitleNullIntVisibleViewGONE);
            this.detailBtn.setVisibility(newsIsNoneViewTypeIntGoneIntVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextDay, newsPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, newsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, newsTitle);
            this.titleTextView.setVisibility(newsTitleNullIntVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
