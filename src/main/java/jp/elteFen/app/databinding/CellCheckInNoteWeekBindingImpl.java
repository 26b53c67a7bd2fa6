/*
 * Binds a CheckInInfoModel to the four views of cell_check_in_note_week. Setting the model,
 * directly or through setVariable with id 6, sets dirty bit 0x1, and invalidateAll sets 0x2; both
 * schedule a rebind. executeBindings copies and clears those bits under the lock and reads the day
 * text, the display count and two visibility flags from the model. It then updates the views and
 * calls CheckInInfoModel's static setDayText and setDayUnderBar last.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellCheckInNoteWeekBindingImpl extends CellCheckInNoteWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellCheckInNoteWeekBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, day at 1, dayUnderBar at 2, checkInCount at 3 and
        // noCheckInView at 4. There is no id map, so mapBindings finds all of them by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellCheckInNoteWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.checkInCount.setTag(null);
        this.day.setTag(null);
        this.dayUnderBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCheckInView.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because it schedules the first pass that
        // writes to those views.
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
        // 6: binding variable id of checkInInfo
        if (6 == variableId) {
            setCheckInInfo((jp.elteFen.checkin.domain.model.CheckInInfoModel) variable);
        }
        else {
            // Any id other than 6 returns false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInInfo(@Nullable jp.elteFen.checkin.domain.model.CheckInInfoModel CheckInInfo) {
            this.mCheckInInfo = CheckInInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 6 before the rebind is queued.
        notifyPropertyChanged(6);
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
            // Reading and clearing under the lock keeps a concurrent setCheckInInfo from being
            // lost. Its bit lands in the freshly zeroed flags and queues another pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.checkin.domain.model.CheckInInfoModel checkInInfo = mCheckInInfo;
        // These defaults apply when the model is null. Both flags stay false, so both views become
        // GONE, and both strings stay null, so both text views are cleared.
        int checkInInfoIsShowCountViewVISIBLEViewGONE = 0;
        java.lang.String checkInInfoGetDisplayCountCheckInCountAndroidContentContext = null;
        boolean checkInInfoIsShowCount = false;
        java.lang.String checkInInfoGetDayDescriptionDayStringJavaLangString = null;
        int checkInInfoIsShowNoCheckInViewVISIBLEViewGONE = 0;
        boolean checkInInfoIsShowNoCheckIn = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (checkInInfo != null) {
                checkInInfoGetDayDescriptionDayStringJavaLangString = checkInInfo.getDayDescription();
                checkInInfoIsShowNoCheckIn = checkInInfo.isShowNoCheckIn();
                checkInInfoGetDisplayCountCheckInCountAndroidContentContext = checkInInfo.getDisplayCount(getRoot().getContext());
                checkInInfoIsShowCount = checkInInfo.isShowCount();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkInInfoIsShowNoCheckIn) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkInInfoIsShowCount) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked case: isShowNoCheckIn true and isShowCount false make noCheckInView VISIBLE
            // and checkInCount GONE.
            checkInInfoIsShowNoCheckInViewVISIBLEViewGONE = checkInInfoIsShowNoCheckIn ? View.VISIBLE : View.GONE;
            checkInInfoIsShowCountViewVISIBLEViewGONE = checkInInfoIsShowCount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInCount, checkInInfoGetDisplayCountCheckInCountAndroidContentContext);
            this.checkInCount.setVisibility(checkInInfoIsShowCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, checkInInfoGetDayDescriptionDayStringJavaLangString);
                // setDayText runs after the plain setText on day, so whatever it applies to that
                // view comes after the description text. It and setDayUnderBar still receive the
                // model when it is null.
                jp.elteFen.checkin.domain.model.CheckInInfoModel.setDayText(this.day, checkInInfo, getRoot().getContext());
                jp.elteFen.checkin.domain.model.CheckInInfoModel.setDayUnderBar(this.dayUnderBar, checkInInfo, getRoot().getContext());
            this.noCheckInView.setVisibility(checkInInfoIsShowNoCheckInViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
