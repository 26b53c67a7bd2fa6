/*
 * Copies the display model's id and pass values into the id and pin text views whenever the model
 * is replaced or the binding is fully invalidated. The constructor maps ten slots of views, hands
 * nine to the parent and keeps the root LinearLayout. It then calls invalidateAll so the first
 * pass runs. setRestoreModel and invalidateAll set bits in mDirtyFlags under the lock and request
 * a rebind. executeBindings takes and clears the bits in one locked step, then writes both texts
 * together.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.DisplayViewModel;

/**
 * Binding impl.
 */
public class FragmentRestoreDisplayBindingImpl extends FragmentRestoreDisplayBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from these ids. Slot 0 is the root, and slots 1 and 2 are the id and
        // pin text views, which have no entries here.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.restore, 5);
        sViewsWithIds.put(R.id.idTitle, 6);
        sViewsWithIds.put(R.id.pinTitle, 7);
        sViewsWithIds.put(R.id.notice, 8);
        sViewsWithIds.put(R.id.sendbtn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRestoreDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters: id (1), idTitle (6), main (4),
        // notice (8), pin (2), pinTitle (7), restore (5), scrollView (3), sendbtn (9).
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (CustomFontTextView) bindings[8]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (Button) bindings[9]
            );
        this.id.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh and lies within the 0x3 mask. So with no model
                // set, both texts are written as null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so after construction this reports work until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Other ids return false, so the caller knows the
        // variable belongs elsewhere.
        if (48 == variableId) {
            setRestoreModel((DisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestoreModel(@Nullable DisplayViewModel restoreModel) {
        this.mRestoreModel = restoreModel;
        synchronized(this) {
            // ORing keeps any pending full refresh. The flags are 0x2 after construction and
            // become 0x3 here, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a model set while this pass runs
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String restoreModelPass = null;
        DisplayViewModel restoreModel = mRestoreModel;
        String restoreModelId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both fields are read straight from the model object at this moment. Later
                // changes to them on the same model are not picked up until the model is set again
                // or the binding is invalidated.
                if (restoreModel != null) {
                    // read restoreModel.pass
                    restoreModelPass = restoreModel.pass;
                    // read restoreModel.id
                    restoreModelId = restoreModel.id;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in the same pass, so the id and pin shown come from the same
            // reading of the model.
            TextViewBindingAdapter.setText(this.id, restoreModelId);
            TextViewBindingAdapter.setText(this.pin, restoreModelPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
