/*
 * Concrete binding for the restore display screen. It maps the layout's views into an array of
 * slots and hands them to the abstract parent. A two-bit dirty mask decides what executeBindings
 * refreshes: setRestoreModel sets bit 0x1 and requests a rebind, while invalidateAll, which also
 * runs at the end of construction, sets 0x2. executeBindings takes and clears the mask under the
 * object lock. It then copies the model's id and pass into the id and pin views and, on full
 * invalidation only, formats the restore notice from string resources.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.DisplayViewModel;

public class FragmentRestoreWalkDisplayBindingImpl extends FragmentRestoreWalkDisplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Links layout view ids to slot indices in the array that mapBindings fills. Slots 0 to 3
        // (root, restore, id, pin) have no entry here and are found by mapBindings from the layout
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.notice, 7);
        sViewsWithIds.put(R.id.idTitle, 8);
        sViewsWithIds.put(R.id.pinTitle, 9);
        sViewsWithIds.put(R.id.sendbtn, 10);
    }

    public FragmentRestoreWalkDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index, 10, used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreWalkDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor declares, so moving or retyping a
        // view in the layout without matching this order fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        // The tags on the root and the three text views are reset to null once mapBindings has
        // used them to find those views.
        this.coordinatorLayout.setTag(null);
        this.id.setTag(null);
        this.pin.setTag(null);
        this.restore.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass fills
        // id, pin and the restore notice even when no model is set; id and pin then receive null
        // text.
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

    /**
     * Returns false for every id except 48, so a caller can tell the variable is not held here; a
     * value of the wrong type for 48 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the binding id of restoreModel
        if (48 == variableId) {
            setRestoreModel((DisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestoreModel(@Nullable DisplayViewModel RestoreModel) {
        this.mRestoreModel = RestoreModel;
        synchronized(this) {
            // Bit 0x1 alone limits the next pass to the id and pin views; the restore notice is
            // not rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit and causes another rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restoreModelId = null;
        java.lang.String androidStringWalthroughRestoreNotice1 = null;
        jp.elteFen.membership.domain.model.DisplayViewModel restoreModel = mRestoreModel;
        java.lang.String restoreModelPass = null;

        // 0x3 matches both a model change and a full invalidation. Example: after setRestoreModel
        // alone the mask is 0x1, so 0x1 & 0x3 updates id and pin, while 0x1 & 0x2 is 0 and the
        // notice is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the id and pin views are set to
                // null text.
                if (restoreModel != null) {
                    // read restoreModel.pass
                    restoreModelPass = restoreModel.pass;
                    // read restoreModel.id
                    restoreModelId = restoreModel.id;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, restoreModelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, restoreModelPass);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Builds the notice by inserting the point_name string into
            // walkthrough_restore_notice1 through the restore view's resources. The text uses no
            // model data, which is why it is only recomputed on 0x2.
            androidStringWalthroughRestoreNotice1 = this.restore.getResources().getString(R.string.walkthrough_restore_notice1, this.restore.getResources().getString(R.string.point_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restore, androidStringWalthroughRestoreNotice1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
