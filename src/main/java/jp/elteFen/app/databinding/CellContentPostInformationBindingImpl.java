/*
 * Fills the four views of cell_content_post_information from a ContentPostInformationViewModel.
 * setPost stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes
 * and clears the flags, reads the category name, icon URL, publish date and hasCategoryIconUrl,
 * and writes them into the views. Nothing inside the model is observed, so changes to it appear
 * only after another setPost or invalidateAll.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellContentPostInformationBindingImpl extends CellContentPostInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so every bound view is located
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CellContentPostInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root LinearLayout, 1 is the category icon, 2 is the category
        // name and 3 is the publish date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellContentPostInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their tags. Resetting the tags to null leaves them free
        // for other use.
        this.categoryIcon.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishedAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 46 is the same id that setPost passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable was not taken.
        if (46 == variableId) {
            setPost((jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the value returned by getPost has changed.
        notifyPropertyChanged(46);
        // Only schedules executeBindings. The views update later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setPost that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postCategoryName = null;
        boolean postHasCategoryIconUrl = false;
        java.lang.String postCategoryIconUrl = null;
        jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel post = mPost;
        java.lang.String postPublishedAt = null;
        int postHasCategoryIconUrlViewVISIBLEViewGONE = 0;

        // 0x3 covers both causes: 0x1 for a new post and 0x2 for invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post every value keeps its default: null texts and false. The icon
                // then ends up GONE and loadImage receives null.
                if (post != null) {
                    // read post.categoryName
                    postCategoryName = post.getCategoryName();
                    // read post.categoryIconUrl
                    postCategoryIconUrl = post.getCategoryIconUrl();
                    // read post.publishedAt
                    postPublishedAt = post.getPublishedAt();
                    // read post.hasCategoryIconUrl
                    postHasCategoryIconUrl = post.hasCategoryIconUrl();
                }
            // Bits 0x8 and 0x4 record which branch of the visibility choice was taken. Nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(postHasCategoryIconUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read post.hasCategoryIconUrl ? View.VISIBLE : View.GONE
                postHasCategoryIconUrlViewVISIBLEViewGONE = ((postHasCategoryIconUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a post whose hasCategoryIconUrl is true shows the icon as VISIBLE and
            // then loads its URL. When it is false the icon is GONE, but loadImage is still called
            // with the URL that was read.
            this.categoryIcon.setVisibility(postHasCategoryIconUrlViewVISIBLEViewGONE);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.categoryIcon, postCategoryIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, postCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedAt, postPublishedAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
        flag 2 (0x4L): post.hasCategoryIconUrl ? View.VISIBLE : View.GONE
        flag 3 (0x8L): post.hasCategoryIconUrl ? View.VISIBLE : View.GONE
    flag mapping end*/
}
