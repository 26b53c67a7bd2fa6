/*
 * Copies the photo viewer model's media count into the count text view whenever the model is
 * replaced or the whole binding is invalidated. The constructor maps the layout's views into a
 * seven-slot array, hands them to the parent, then calls invalidateAll so the first pass fills the
 * text. setPhotoViewer and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step. It
 * writes the text only if either bit was set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerViewModel;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerViewPager;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Binding impl.
 */
public class FragmentPhotoViewerBindingImpl extends FragmentPhotoViewerBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 of the bindings array are filled from these ids. Slot 0 is the root, and
        // slot 1 is the count text view, which has no entry here.
        sViewsWithIds.put(R.id.contentPhoto, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.mediaInfo, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.imageCount, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The count 7 is the highest slot, 6, plus one.
     */
    public FragmentPhotoViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (CustomFontTextView) bindings[1]
            , (PhotoViewerViewPager) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.imageCountText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh and falls inside the 0x3 mask in
                // executeBindings. So the text is rewritten even when no model was ever set, in
                // which case it receives null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so right after construction the binding reports
            // work until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is handled. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (44 == variableId) {
            setPhotoViewer((PhotoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoViewer(@Nullable PhotoViewerViewModel photoViewer) {
        this.mPhotoViewer = photoViewer;
        synchronized(this) {
            // ORing keeps a full-refresh bit that is already set. Example: right after
            // construction the flags are 0x2, so setting a model makes them 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no fields are observed, so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during the
        // rest of this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String photoViewerMediaCount = null;
        PhotoViewerViewModel photoViewer = mPhotoViewer;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the count stays null, and the text view is set with null.
                if (photoViewer != null) {
                    // read photoViewer.mediaCount
                    photoViewerMediaCount = photoViewer.getMediaCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.imageCountText, photoViewerMediaCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoViewer
        flag 1 (0x2L): null
    flag mapping end*/
}
