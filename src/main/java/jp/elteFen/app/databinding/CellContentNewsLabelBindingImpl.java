/*
 * Shows the image of a news label model in the label cell. setNews or setVariable with id 42
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads the width, height and file, and calls BindingUtils.loadImage. The
 * flags start all set, so the first rebind loads even without a model.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellContentNewsLabelBindingImpl extends CellContentNewsLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root and the image view are found through tags, so no id map is needed.
        sViewsWithIds = null;
    }

    public CellContentNewsLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellContentNewsLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the tags that mapBindings used to locate the views.
        this.contentItem.setTag(null);
        this.itemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, 0x2L, which the 0x3L mask below still matches.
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
        // 42 is the only id handled, and any other id returns false with nothing stored.
        if (42 == variableId) {
            setNews((jp.elteFen.contents.ui.news.viewmodel.ContentNewsLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.elteFen.contents.ui.news.viewmodel.ContentNewsLabelViewModel News) {
        this.mNews = News;
        synchronized(this) {
            // ORs in the news bit so that a full rebind already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsImageW = 0;
        int newsImageH = 0;
        java.lang.String newsImageFile = null;
        jp.elteFen.contents.ui.news.viewmodel.ContentNewsLabelViewModel news = mNews;

        // For example, flags of 0x1 after setNews give 0x1 & 0x3 = 0x1, so the model is read.
        // Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves size 0 × 0 and a null file, and loadImage still receives
                // those values.
                if (news != null) {
                    // read News.imageW
                    newsImageW = news.getImageW();
                    // read News.imageH
                    newsImageH = news.getImageH();
                    // read News.imageFile
                    newsImageFile = news.getImageFile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every news or full rebind, so setting the same model again reloads the
            // image.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.itemImage, newsImageFile, newsImageW, newsImageH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
