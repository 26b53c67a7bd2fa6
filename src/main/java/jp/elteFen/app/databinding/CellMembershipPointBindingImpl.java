/*
 * Binds a membership point card to two inputs, an offline flag and a MembershipModel, and copies
 * their values into the card's views. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views whose inputs changed. Bit 0x1 drives the visibility of the two point
 * numbers, and bit 0x2 drives the texts, the progress bar and the other visibilities from the
 * model. Bit 0x4 is set by invalidateAll and falls inside every mask, so it refreshes all of them
 * plus the fixed history-link text.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellMembershipPointBindingImpl extends CellMembershipPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get slots 8 to 15 in the bindings array,
        // after the bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.pointLabel, 9);
        sViewsWithIds.put(R.id.limitedPointLabel, 10);
        sViewsWithIds.put(R.id.helpImage, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.customFontTextView4, 14);
        sViewsWithIds.put(R.id.centerX, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellMembershipPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot number, so
        // the size 16 must exceed the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellMembershipPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order slot by slot. The 0
        // means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            );
        // The tags only let mapBindings locate these views, so they are cleared once the views are
        // held in fields.
        this.detailBtn.setTag(null);
        this.limitPointLockImage.setTag(null);
        this.limitPointNumber.setTag(null);
        this.lockPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointHistory.setTag(null);
        this.pointNumber.setTag(null);
        this.progress.setTag(null);
        // Ties the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a full first pass so that every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, and 0x4 alone still reaches every branch
                // of executeBindings because the 0x5, 0x6 and 0x4 masks all include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and bits set by a
            // setter after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: offLine, 40: membershipModel
        if (43 == variableId) {
            // This is an unboxing cast: a null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            setOffLine((boolean) variable);
        }
        else if (40 == variableId) {
            setMembershipModel((jp.elteFen.membership.domain.model.MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffLine(boolean OffLine) {
        this.mOffLine = OffLine;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass touches nothing but the two point-number
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setMembershipModel(@Nullable jp.elteFen.membership.domain.model.MembershipModel MembershipModel) {
        this.mMembershipModel = MembershipModel;
        synchronized(this) {
            // Bit 0x2 refreshes every model-driven view. With a null model the texts become null,
            // progress becomes 0 of 0, and the root and detail button become GONE, while the lock
            // views get 0 (VISIBLE) from safeUnbox.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        boolean OffLine = mOffLine;
        int mboundView0Visibility = 0;
        android.text.SpannableStringBuilder pointNumberDisplayPoint = null;
        boolean MembershipModelLoggedIn = false;
        java.lang.Integer MembershipModelPointLockIconVisibility = null;
        int MembershipModelPointLockIconVisibilitySafeUnbox = 0;
        int detailBtnVisibility = 0;
        java.lang.Integer MembershipModelCodeDrawable = null;
        int progressProgress = 0;
        int progressMax = 0;
        boolean MembershipModelMain = false;
        jp.elteFen.membership.domain.model.MembershipModel membershipModel = mMembershipModel;
        android.text.SpannableStringBuilder limitPointNumberLimitedDisplayPoint = null;
        int MembershipModelCodeDrawableSafeUnbox = 0;
        int offLinelimitPointNumbe = 0;

        // Runs for an offLine change (0x1) or a full invalidation (0x4). For example, offLine true
        // yields GONE for both point numbers, and false yields VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(OffLine) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read offLine ? View.GONE : View.VISIBLE
            offLinelimitPointNumbe = ((OffLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a new model (0x2) or a full invalidation. The getters are called only on a
        // non-null model; otherwise the defaults declared above stay in place.
        if ((dirtyFlags & 0x6L) != 0) {
            if (membershipModel != null) {
                // read membershipModel.getLimitedDisplayPoint()
                limitPointNumberLimitedDisplayPoint = membershipModel.getLimitedDisplayPoint();
                // read membershipModel.getCodeDrawable()
                MembershipModelCodeDrawable = membershipModel.getCodeDrawable();
                // read membershipModel.getDisplayPoint()
                pointNumberDisplayPoint = membershipModel.getDisplayPoint();
                // read membershipModel.getPoint()
                progressProgress = membershipModel.getPoint();
                // read membershipModel.getPointLockIconVisibility()
                MembershipModelPointLockIconVisibility = membershipModel.getPointLockIconVisibility();
                // read membershipModel.getPointMax()
                progressMax = membershipModel.getPointMax();
                // read membershipModel.isLoggedIn()
                MembershipModelLoggedIn = membershipModel.isLoggedIn();
                // read membershipModel.isMain()
                MembershipModelMain = membershipModel.isMain();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(MembershipModelLoggedIn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(MembershipModelMain) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(membershipModel.getCodeDrawable())
                MembershipModelCodeDrawableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(MembershipModelCodeDrawable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(membershipModel.getPointLockIconVisibility())
                MembershipModelPointLockIconVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(MembershipModelPointLockIconVisibility);

                // read membershipModel.isLoggedIn() ? View.VISIBLE : View.GONE
            mboundView0Visibility = ((MembershipModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (membershipModel.isMain() ? View.VISIBLE : View.GONE)
            detailBtnVisibility = (MembershipModelMain) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are written only after all values are computed, and the same 0x6 mask ties these
        // writes to the reads above.
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailBtn.setVisibility(detailBtnVisibility);
            // A single unboxed value drives both the lock image and lockPoint, so the two always
            // show or hide together.
            this.limitPointLockImage.setVisibility(MembershipModelPointLockIconVisibilitySafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitPointNumber, limitPointNumberLimitedDisplayPoint);
            this.lockPoint.setVisibility(MembershipModelPointLockIconVisibilitySafeUnbox);
            this.mboundView0.setVisibility(mboundView0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointNumber, pointNumberDisplayPoint);
            // setMax must come before setProgress because ProgressBar clamps progress to the
            // current max. For example, with an old max of 0, a point value of 120 set first would
            // be cut to 0.
            this.progress.setMax(progressMax);
            this.progress.setProgress(progressProgress);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.progress, MembershipModelCodeDrawableSafeUnbox);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.limitPointNumber.setVisibility(offLinelimitPointNumbe);
            this.pointNumber.setVisibility(offLinelimitPointNumbe);
        }
        // Only invalidateAll sets 0x4, so this text is rebuilt just on full invalidation. It is
        // the link format string with the point name inserted as its argument.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointHistory, this.pointHistory.getResources().getString(R.string.membership_info_point_link_name, this.pointHistory.getResources().getString(R.string.point_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offLine
        flag 1 (0x2L): membershipModel
        flag 2 (0x4L): null
        flag 3 (0x8L): membershipModel.isLoggedIn() is false
        flag 4 (0x10L): membershipModel.isLoggedIn() is true
        flag 5 (0x20L): membershipModel.isMain() is false
        flag 6 (0x40L): membershipModel.isMain() is true
        flag 7 (0x80L): offLine is false
        flag 8 (0x100L): offLine is true
    flag mapping end*/
}
