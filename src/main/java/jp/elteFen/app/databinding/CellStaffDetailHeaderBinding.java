/*
 * Declares the binding for the cell_staff_detail_header layout: a StaffModel plus sixteen views
 * covering the staff icon, name, height, brand, store, profile and the coordinate list label and
 * count. The concrete subclass passes every view into the constructor and implements setStaff,
 * which decides how the model reaches those views. The static inflate overloads create a new
 * header view tree, bind wraps one that already exists, and the shorter forms pass the default
 * binding component to the longer ones.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.staff.domain.model.StaffModel;

public abstract class CellStaffDetailHeaderBinding extends ViewDataBinding {

    /**
     * Set only through setStaff in the subclass; getStaff returns it unchanged, and it may be null
     * before any staff is bound.
     */
    @Bindable
    protected StaffModel mStaff;
    /**
     * Every view field is public and final, assigned once in the constructor, so code outside the
     * binding can read any header view directly but cannot swap it.
     */
    @NonNull
    public final android.widget.ImageView balloonArrow;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView brandName;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView coordinateListCount;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView coordinateListLabel;
    @NonNull
    public final android.widget.LinearLayout coordinateListLabelArea;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView profile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout staffArea;
    @NonNull
    public final android.widget.ImageView staffFavorite;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView staffHeight;
    @NonNull
    public final jp.elteFen.staff.ui.view.CircleImageView staffIcon;
    @NonNull
    public final android.widget.FrameLayout staffIconArea;
    @NonNull
    public final android.widget.LinearLayout staffInfoArea;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView staffName;
    @NonNull
    public final android.widget.LinearLayout storeArea;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView storeName;

    /**
     * The parameter order must match the order in which the subclass passes the views, since each
     * one is assigned by position to the field of the same name.
     */
    protected CellStaffDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView balloonArrow
        , jp.elteFen.core.toolkit.view.CustomFontTextView brandName
        , jp.elteFen.core.toolkit.view.CustomFontTextView coordinateListCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView coordinateListLabel
        , android.widget.LinearLayout coordinateListLabelArea
        , android.view.View divider
        , jp.elteFen.core.toolkit.view.CustomFontTextView profile
        , androidx.constraintlayout.widget.ConstraintLayout staffArea
        , android.widget.ImageView staffFavorite
        , jp.elteFen.core.toolkit.view.CustomFontTextView staffHeight
        , jp.elteFen.staff.ui.view.CircleImageView staffIcon
        , android.widget.FrameLayout staffIconArea
        , android.widget.LinearLayout staffInfoArea
        , jp.elteFen.core.toolkit.view.CustomFontTextView staffName
        , android.widget.LinearLayout storeArea
        , jp.elteFen.core.toolkit.view.CustomFontTextView storeName
        ) {
        // The super call comes first, as Java requires, before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.balloonArrow = balloonArrow;
        this.brandName = brandName;
        this.coordinateListCount = coordinateListCount;
        this.coordinateListLabel = coordinateListLabel;
        this.coordinateListLabelArea = coordinateListLabelArea;
        this.divider = divider;
        this.profile = profile;
        this.staffArea = staffArea;
        this.staffFavorite = staffFavorite;
        this.staffHeight = staffHeight;
        this.staffIcon = staffIcon;
        this.staffIconArea = staffIconArea;
        this.staffInfoArea = staffInfoArea;
        this.staffName = staffName;
        this.storeArea = storeArea;
        this.storeName = storeName;
    }
    /**
     * Abstract because only the subclass knows which views the staff model updates and how it
     * marks itself for rebinding.
     */
    public abstract void setStaff(@Nullable StaffModel Staff);

    @Nullable
    public StaffModel getStaff() {
        return mStaff;
    }

    @NonNull
    public static CellStaffDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellStaffDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_staff_detail_header and returns its binding; attachToRoot
        // chooses whether the new header is added to root or only sized against it.
        return ViewDataBinding.<CellStaffDetailHeaderBinding>inflateInternal(inflater, R.layout.cell_staff_detail_header, root, attachToRoot, component);
    }
    @NonNull
    public static CellStaffDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStaffDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the header is inflated on its own and must be added to a
        // parent later.
        return ViewDataBinding.<CellStaffDetailHeaderBinding>inflateInternal(inflater, R.layout.cell_staff_detail_header, null, false, component);
    }
    public static CellStaffDetailHeaderBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same one the inflate overloads without a component use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellStaffDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind creates no views; it expects a view inflated from cell_staff_detail_header,
        // otherwise the cast to this type does not hold.
        return (CellStaffDetailHeaderBinding)bind(component, view, R.layout.cell_staff_detail_header);
    }
}
