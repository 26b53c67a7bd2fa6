/*
 * Shows a member's stage and point message. setIsTemporaryMember (id 31) sets bit 0x1,
 * setMembershipModel (id 40) sets bit 0x2, and invalidateAll sets 0x4, each followed by a rebind
 * request. executeBindings snapshots and clears those bits. If any is set, it recomputes every
 * view from both inputs together: the formatted stage text, the root background, the point message
 * and its visibility. Because all outputs are rebuilt on any change, setting only the flag still
 * refreshes text taken from the current model.
 */
package jp.elteFen.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.MembershipModel;

/**
 * Binding impl.
 */
public class CellMembershipStageBindingImpl extends CellMembershipStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage, 1);
        // Slot 1 is the stage text and slot 2 the point message; slot 0 is the root LinearLayout
        // whose background is bound.
        sViewsWithIds.put(R.id.pointMessage, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CellMembershipStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellMembershipStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, separate from the two variable bits.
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
        // Ids other than 31 and 40 return false; each branch casts, so a value of the wrong type
        // throws ClassCastException.
        if (31 == variableId) {
            setIsTemporaryMember((Boolean) variable);
        }
        else if (40 == variableId) {
            setMembershipModel((MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTemporaryMember(@Nullable Boolean IsTemporaryMember) {
        this.mIsTemporaryMember = IsTemporaryMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setMembershipModel(@Nullable MembershipModel MembershipModel) {
        this.mMembershipModel = MembershipModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isTemporaryMember = mIsTemporaryMember;
        MembershipModel membershipModel = mMembershipModel;
        // Mask 0x7 covers both inputs and invalidation, so any one of them recomputes all four
        // outputs.
        if ((dirtyFlags & 0x7L) != 0) {
            String membershipModelRankName = null;
            String membershipModelPointMessage = null;
            android.graphics.drawable.Drawable membershipModelRankBackground = null;
            // With a model, a missing rank name falls back to the membership_info_non_login_rank
            // string; without one, rank name, message and background all stay null.
            if (membershipModel != null) {
                // read membershipModel.hasRankName() ? membershipModel.rankName : @string/membership_info_non_login_rank
                membershipModelRankName = membershipModel.hasRankName() ? membershipModel.getRankName() : this.stage.getResources().getString(R.string.membership_info_non_login_rank);
                // read membershipModel.pointMessage
                membershipModelPointMessage = membershipModel.getPointMessage();
                // read membershipModel.rankBackground
                membershipModelRankBackground = membershipModel.getRankBackground();
            }
            // temporary members have no rank to progress in, so the message is hidden for them
            boolean showPointMessage = !ViewDataBinding.safeUnbox(isTemporaryMember) && !TextUtils.isEmpty(membershipModelPointMessage);
            // The rank name is the format argument of sidemenu_login_current_stage; a null name
            // leaves the stage text null instead of being formatted.
            TextViewBindingAdapter.setText(this.stage, membershipModelRankName == null ? null : this.stage.getResources().getString(R.string.sidemenu_login_current_stage, membershipModelRankName));
            // A null model passes a null drawable, clearing the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, membershipModelRankBackground);
            TextViewBindingAdapter.setText(this.pointMessage, membershipModelPointMessage);
            // Worked case: a null flag unboxes to false and a non-empty message makes
            // showPointMessage true, so it shows; a true flag or an empty or null message sets
            // GONE, which also frees its layout space.
            this.pointMessage.setVisibility(showPointMessage ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTemporaryMember
        flag 1 (0x2L): membershipModel
        flag 2 (0x4L): null
    flag mapping end*/
}
