/*
 * Fills the views of cell_coordinate from a CoordinateModel and its nested StaffModel and
 * StoreModel. setCoordinate stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags, reads every needed value with a null check at
 * each level, works out visibilities, and writes texts, images and visibilities in one pass.
 * Nothing inside the model is observed, so edits to it appear only after another setCoordinate or
 * invalidateAll.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellCoordinateBindingImpl extends CellCoordinateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // favorite and staffDivider have no binding expressions and are found by id only, in slots
        // 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite, 10);
        sViewsWithIds.put(R.id.staffDivider, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit dirty, and the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellCoordinateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: 0 is the root FrameLayout, 1 to 9 are the views found by tag, and 10
        // and 11 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the tag order in the layout, not the parameter order. For
        // example, brandName comes from slot 3 and image from slot 1.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.staff.ui.view.CircleImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        // Only views found by tag have their tags reset. favorite and staffDivider keep theirs
        // because they were found by id.
        this.brandName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        this.staffArea.setTag(null);
        this.staffFavorite.setTag(null);
        this.staffHeight.setTag(null);
        this.staffIcon.setTag(null);
        this.staffName.setTag(null);
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // 10 is the same id that setCoordinate passes to notifyPropertyChanged. Any other id
        // returns false.
        if (10 == variableId) {
            setCoordinate((jp.elteFen.coordinate.domain.model.CoordinateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoordinate(@Nullable jp.elteFen.coordinate.domain.model.CoordinateModel Coordinate) {
        this.mCoordinate = Coordinate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules executeBindings. The views do not change inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setCoordinate during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean coordinateIsNew = false;
        java.lang.String coordinateStaffName = null;
        boolean coordinateStaffIsFavorited = false;
        java.lang.String coordinateStoreBrandName = null;
        java.lang.String coordinateStoreName = null;
        java.lang.String coordinateStaffHeight = null;
        jp.elteFen.store.domain.model.StoreModel coordinateStore = null;
        jp.elteFen.staff.domain.model.StaffModel coordinateStaff = null;
        // The field is read once into a local, so the whole pass uses the same model even if
        // setCoordinate runs at the same time.
        jp.elteFen.coordinate.domain.model.CoordinateModel coordinate = mCoordinate;
        java.lang.String coordinateImageThumbnailUrl = null;
        java.lang.String coordinateStaffImageUrl = null;
        boolean coordinateStaffIsEmptyCoordinateStaffHeight = false;
        boolean coordinateHasStaff = false;
        int coordinateIsNewViewVISIBLEViewGONE = 0;
        int coordinateHasStaffViewVISIBLEViewGONE = 0;
        int coordinateStaffIsFavoritedViewVISIBLEViewGONE = 0;
        int coordinateStaffIsEmptyCoordinateStaffHeightViewGONEViewVISIBLE = 0;

        // 0x3 means either a new coordinate (0x1) or invalidateAll (0x2). Both rebind every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coordinate every value keeps its default. newIcon, staffArea and
                // staffFavorite become GONE, texts are set to null, and loadImage receives null.
                if (coordinate != null) {
                    // read coordinate.isNew
                    coordinateIsNew = coordinate.isNew();
                    // read coordinate.staff
                    coordinateStaff = coordinate.getStaff();
                    // read coordinate.store
                    coordinateStore = coordinate.getStore();
                    // read coordinate.imageThumbnailUrl
                    coordinateImageThumbnailUrl = coordinate.getImageThumbnailUrl();
                    // read coordinate.hasStaff
                    coordinateHasStaff = coordinate.hasStaff();
                }
            // This bit pair and the later pairs (0x10 and 0x20, 0x40 and 0x80, 0x100 and 0x200)
            // record which branch each visibility choice took. Nothing later in this method reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(coordinateIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(coordinateHasStaff) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read coordinate.isNew ? View.VISIBLE : View.GONE
                coordinateIsNewViewVISIBLEViewGONE = ((coordinateIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read coordinate.hasStaff ? View.VISIBLE : View.GONE
                coordinateHasStaffViewVISIBLEViewGONE = ((coordinateHasStaff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The staff can be null even when the coordinate is not. In that case the name,
                // image and height stay null and isFavorited stays false, so staffFavorite is
                // GONE.
                if (coordinateStaff != null) {
                    // read coordinate.staff.name
                    coordinateStaffName = coordinateStaff.getName();
                    // read coordinate.staff.imageUrl
                    coordinateStaffImageUrl = coordinateStaff.getImageUrl();
                    // read coordinate.staff.isFavorited
                    coordinateStaffIsFavorited = coordinateStaff.isFavorited();
                    // read coordinate.staff.height
                    coordinateStaffHeight = coordinateStaff.getHeight();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(coordinateStaffIsFavorited) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // When the store is null, the brand and store names stay null and their TextViews
                // are cleared.
                if (coordinateStore != null) {
                    // read coordinate.store.name
                    coordinateStoreName = coordinateStore.getName();
                    // read coordinate.store.brandName
                    coordinateStoreBrandName = coordinateStore.getBrandName();
                }


                // read coordinate.staff.isFavorited ? View.VISIBLE : View.GONE
                coordinateStaffIsFavoritedViewVISIBLEViewGONE = ((coordinateStaffIsFavorited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(coordinate.staff.height)
                coordinateStaffIsEmptyCoordinateStaffHeight = android.text.TextUtils.isEmpty(coordinateStaffHeight);
            // A null or empty height hides staffHeight. Any non-empty height string makes it
            // VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(coordinateStaffIsEmptyCoordinateStaffHeight) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(coordinate.staff.height) ? View.GONE : View.VISIBLE
                coordinateStaffIsEmptyCoordinateStaffHeightViewGONEViewVISIBLE = ((coordinateStaffIsEmptyCoordinateStaffHeight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every view is rewritten on each pass, so a recycled cell never keeps values from an
        // earlier coordinate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, coordinateStoreBrandName);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.image, coordinateImageThumbnailUrl);
            this.newIcon.setVisibility(coordinateIsNewViewVISIBLEViewGONE);
            this.staffArea.setVisibility(coordinateHasStaffViewVISIBLEViewGONE);
            this.staffFavorite.setVisibility(coordinateStaffIsFavoritedViewVISIBLEViewGONE);
            // The height text is set even when the same pass hides the view, so visibility and
            // text stay consistent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffHeight, coordinateStaffHeight);
            this.staffHeight.setVisibility(coordinateStaffIsEmptyCoordinateStaffHeightViewGONEViewVISIBLE);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.staffIcon, coordinateStaffImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, coordinateStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, coordinateStoreName);
            // The staff icon's content description repeats the staff name, and is applied only
            // when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.staffIcon.setContentDescription(coordinateStaffName);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): coordinate
        flag 1 (0x2L): null
        flag 2 (0x4L): coordinate.isNew ? View.VISIBLE : View.GONE
        flag 3 (0x8L): coordinate.isNew ? View.VISIBLE : View.GONE
        flag 4 (0x10L): coordinate.hasStaff ? View.VISIBLE : View.GONE
        flag 5 (0x20L): coordinate.hasStaff ? View.VISIBLE : View.GONE
        flag 6 (0x40L): coordinate.staff.isFavorited ? View.VISIBLE : View.GONE
        flag 7 (0x80L): coordinate.staff.isFavorited ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.isEmpty(coordinate.staff.height) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(coordinate.staff.height) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
