/*
 * Shows or hides the whole membership banner cell based on a MembershipModel. setMembershipModel
 * stores the model, sets dirty bit 0x1, notifies observers and requests a rebind; executeBindings
 * then sets the root FrameLayout's visibility from hasBanner(). The constructor maps two views,
 * clears the root's binding tag and calls invalidateAll. The first pass therefore runs at once
 * and, with no model yet, hides the cell.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.MembershipModel;

/**
 * Binding impl.
 */
public class CellMembershipBannerBindingImpl extends CellMembershipBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bannerImage has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.bannerImage, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CellMembershipBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellMembershipBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared, because only the root has a bound attribute.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit; the 0x3 mask in executeBindings accepts it.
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
        // Only the id that setMembershipModel announces is accepted; others return false.
        if (40 == variableId) {
            setMembershipModel((MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembershipModel(@Nullable MembershipModel MembershipModel) {
        this.mMembershipModel = MembershipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Flags are taken and cleared in one locked step, so a concurrent setter triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipModel membershipModel = mMembershipModel;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean membershipModelHasBanner = false;
            // A null model counts as no banner, so the cell stays GONE until a model whose
            // hasBanner() is true is set.
            if (membershipModel != null) {
                // read membershipModel.hasBanner()
                membershipModelHasBanner = membershipModel.hasBanner();
            }
            // without a banner the cell takes no space
            this.mboundView0.setVisibility(membershipModelHasBanner ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membershipModel
        flag 1 (0x2L): null
    flag mapping end*/
}
