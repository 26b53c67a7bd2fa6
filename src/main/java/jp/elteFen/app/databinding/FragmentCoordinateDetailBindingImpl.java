/*
 * Fills the coordinate detail views from one CoordinateModel and the staff and store objects it
 * returns. setCoordinate stores the model, raises dirty bit 0x1 and requests a rebind;
 * executeBindings later reads the model into locals and pushes texts, visibilities, the staff
 * image and a content description onto the views. The constructor maps the layout into a 37-slot
 * array, hands most views to the superclass fields and keeps slots 10 and 15 itself. It then calls
 * invalidateAll so that a first pass runs even before any model is set. mDirtyFlags is guarded by
 * synchronized(this): a pass copies and zeroes it under the lock, so a bit raised during a pass is
 * left for the next one.
 */
package jp.elteFen.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.ui.util.BindingUtils;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class FragmentCoordinateDetailBindingImpl extends FragmentCoordinateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids go to slots 16 to 36; slots 0 to 15 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.imageCount, 18);
        sViewsWithIds.put(R.id.imagePagerIndicator, 19);
        sViewsWithIds.put(R.id.favorite, 20);
        sViewsWithIds.put(R.id.staffDivider, 21);
        sViewsWithIds.put(R.id.tagsView, 22);
        sViewsWithIds.put(R.id.itemsLabel, 23);
        sViewsWithIds.put(R.id.itemRecyclerView, 24);
        sViewsWithIds.put(R.id.staffCoordinatesLabel, 25);
        sViewsWithIds.put(R.id.staffCoordinates, 26);
        sViewsWithIds.put(R.id.staffCoordinatesMore, 27);
        sViewsWithIds.put(R.id.brandCoordinatesLabel, 28);
        sViewsWithIds.put(R.id.brandCoordinates, 29);
        sViewsWithIds.put(R.id.brandCoordinatesMore, 30);
        sViewsWithIds.put(R.id.storeCoordinatesLabel, 31);
        sViewsWithIds.put(R.id.storeCoordinates, 32);
        sViewsWithIds.put(R.id.storeCoordinatesMore, 33);
        sViewsWithIds.put(R.id.bottomProgressBar, 34);
        sViewsWithIds.put(R.id.progress, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
    }

    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView15;

    public FragmentCoordinateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: indices 0 through 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentCoordinateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order: e.g. balloon is slot 3, date slot 1, title
        // slot 2 and swipeRefreshLayout slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[28]
            , (android.widget.Button) bindings[30]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageButton) bindings[20]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.staff.ui.view.CircleImageView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[31]
            , (android.widget.Button) bindings[33]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
            , (jp.elteFen.core.ui.list.EAPSwipeRefreshLayout) bindings[0]
            , (jp.elteFen.coordinate.ui.filter.tag.TagsView) bindings[22]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.coordinate.ui.detail.CoordinateDetailImageViewPager) bindings[17]
            );
        // Tags on all sixteen views in slots 0 to 15 are cleared once each view is held in a
        // field.
        this.balloon.setTag(null);
        this.brandName.setTag(null);
        this.date.setTag(null);
        // Slot 10 gets the same storeVisibility as storeArea, so the two show or hide together.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 15 is shown only when coordinate.hasTags() is true.
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.staffArea.setTag(null);
        this.staffCoordinateCount.setTag(null);
        this.staffFavorite.setTag(null);
        this.staffHeight.setTag(null);
        this.staffIcon.setTag(null);
        this.staffName.setTag(null);
        this.storeArea.setTag(null);
        this.storeCoordinateCount.setTag(null);
        this.storeName.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass; with no model
        // set yet, that pass hides every conditional view and sets the bound texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; together with the model bit 0x1 it makes up the 0x3
            // mask that gates every read and view update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules a later pass rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of the "coordinate" variable
        if (10 == variableId) {
            // null is accepted; a value of another type fails this cast with ClassCastException.
            setCoordinate((jp.elteFen.coordinate.domain.model.CoordinateModel) variable);
        }
        else {
            // Ids other than 10 are left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoordinate(@Nullable jp.elteFen.coordinate.domain.model.CoordinateModel Coordinate) {
        // The model is stored before its bit is raised, so the pass triggered by that bit reads
        // this value.
        this.mCoordinate = Coordinate;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 10; the views themselves change only in the rebind
        // requested next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Replaced by the snapshot below; branch bits are ORed into this local copy only, never
        // into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock: bits raised after this point belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value in this pass comes from the same model, even
        // if setCoordinate runs meanwhile.
        CoordinateModel coordinate = mCoordinate;
        java.lang.String coordinatedisplayPublishedAt = null;
        java.lang.String coordinatecomment = null;
        java.lang.String staffname = null;
        java.lang.String staffcoordinateCountDisplay = null;
        java.lang.String staffimageUrl = null;
        java.lang.String staffheight = null;
        java.lang.String storename = null;
        java.lang.String storecoordinateCountDisplay = null;
        java.lang.String storebrandName = null;
        // 0 equals View.VISIBLE, but each visibility is overwritten inside the 0x3 block before
        // any view uses it.
        int storeVisibility = 0;
        int staffAreaVisibility = 0;
        int tagsVisibility = 0;
        int commentVisibility = 0;
        int staffFavoriteVisibility = 0;
        int staffHeightVisibility = 0;

        // Either the model bit (0x1) or the invalidate-all bit (0x2) leads here; with neither set,
        // the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean coordinatehasStore = false;
            boolean coordinatehasStaff = false;
            boolean coordinatehasTags = false;
            StaffModel staff = null;
            StoreModel store = null;
            boolean coordinatecommentIsEmpty = false;
            boolean staffisFavorited = false;
            boolean staffheightIsEmpty = false;

                // With a null model the three has-checks stay false and staff and store stay null,
                // so every visibility below comes out GONE and every text is set to null.
                if (coordinate != null) {
                    // read coordinate.hasStore()
                    coordinatehasStore = coordinate.hasStore();
                    // read coordinate.staff
                    staff = coordinate.getStaff();
                    // read coordinate.displayPublishedAt
                    coordinatedisplayPublishedAt = coordinate.getDisplayPublishedAt();
                    // read coordinate.hasStaff()
                    coordinatehasStaff = coordinate.hasStaff();
                    // read coordinate.comment
                    coordinatecomment = coordinate.getComment();
                    // read coordinate.store
                    store = coordinate.getStore();
                    // read coordinate.hasTags()
                    coordinatehasTags = coordinate.hasTags();
                }
            // Bits 0x4 through 0x2000 only record which branch each condition took; nothing in
            // this pass reads them afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if (coordinatehasStore) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (coordinatehasStaff) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (coordinatehasTags) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read coordinate.hasStore() ? View.VISIBLE : View.GONE
                storeVisibility = ((coordinatehasStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read coordinate.hasStaff() ? View.VISIBLE : View.GONE
                staffAreaVisibility = ((coordinatehasStaff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(coordinate.comment)
                coordinatecommentIsEmpty = TextUtils.isEmpty(coordinatecomment);
                // read coordinate.hasTags() ? View.VISIBLE : View.GONE
                tagsVisibility = ((coordinatehasTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: a null or "" comment gives isEmpty true, bit 0x20 and commentVisibility
            // GONE; any other comment gives bit 0x10 and VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (coordinatecommentIsEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Guarded by staff != null rather than hasStaff(); staffArea's visibility comes
                // from hasStaff() alone.
                if (staff != null) {
                    // read staff.name
                    staffname = staff.getName();
                    // read staff.coordinateCountDisplay
                    staffcoordinateCountDisplay = staff.getCoordinateCountDisplay();
                    // read staff.imageUrl
                    staffimageUrl = staff.getImageUrl();
                    // read staff.isFavorited()
                    staffisFavorited = staff.isFavorited();
                    // read staff.height
                    staffheight = staff.getHeight();
                }
            // A null staff leaves staffisFavorited false, so the favorite mark is GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (staffisFavorited) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Guarded by store != null; storeArea and slot 10 follow hasStore() instead.
                if (store != null) {
                    // read store.coordinateCountDisplay
                    storecoordinateCountDisplay = store.getCoordinateCountDisplay();
                    // read store.name
                    storename = store.getName();
                    // read store.brandName
                    storebrandName = store.getBrandName();
                }
                // read TextUtils.isEmpty(coordinate.comment) ? View.GONE : View.VISIBLE
                commentVisibility = ((coordinatecommentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read staff.isFavorited() ? View.VISIBLE : View.GONE
                staffFavoriteVisibility = ((staffisFavorited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(staff.height)
                staffheightIsEmpty = TextUtils.isEmpty(staffheight);
            // Example: a null or empty staff.height gives isEmpty true and bit 0x2000, and hides
            // staffHeight; a non-empty height shows the view with that text.
            if ((dirtyFlags & 0x3L) != 0) {
                if (staffheightIsEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(staff.height) ? View.GONE : View.VISIBLE
                staffHeightVisibility = ((staffheightIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0x3 gate as the reads above, so each value written here was computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // balloon and title share commentVisibility, so an empty comment hides both.
            this.balloon.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.brandName, storebrandName);
            TextViewBindingAdapter.setText(this.date, coordinatedisplayPublishedAt);
            this.mboundView10.setVisibility(storeVisibility);
            this.mboundView15.setVisibility(tagsVisibility);
            this.staffArea.setVisibility(staffAreaVisibility);
            TextViewBindingAdapter.setText(this.staffCoordinateCount, staffcoordinateCountDisplay);
            this.staffFavorite.setVisibility(staffFavoriteVisibility);
            // The height text is set even when the view is being hidden.
            TextViewBindingAdapter.setText(this.staffHeight, staffheight);
            this.staffHeight.setVisibility(staffHeightVisibility);
            // Receives the staff image URL, which is null when there is no staff.
            BindingUtils.loadImage(this.staffIcon, staffimageUrl);
            TextViewBindingAdapter.setText(this.staffName, staffname);
            // Shares storeVisibility with slot 10.
            this.storeArea.setVisibility(storeVisibility);
            TextViewBindingAdapter.setText(this.storeCoordinateCount, storecoordinateCountDisplay);
            TextViewBindingAdapter.setText(this.storeName, storename);
            TextViewBindingAdapter.setText(this.title, coordinatecomment);
            this.title.setVisibility(commentVisibility);
            // setContentDescription exists from API level 4, hence the guard; the description
            // mirrors the staff name.
            if(getBuildSdkInt() >= 4) {
                this.staffIcon.setContentDescription(staffname);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coordinate
        flag 1 (0x2L): null
        flag 2 (0x4L): coordinate.hasStaff() false
        flag 3 (0x8L): coordinate.hasStaff() true
        flag 4 (0x10L): TextUtils.isEmpty(coordinate.comment) false
        flag 5 (0x20L): TextUtils.isEmpty(coordinate.comment) true
        flag 6 (0x40L): staff.isFavorited() false
        flag 7 (0x80L): staff.isFavorited() true
        flag 8 (0x100L): coordinate.hasTags() false
        flag 9 (0x200L): coordinate.hasTags() true
        flag 10 (0x400L): coordinate.hasStore() false
        flag 11 (0x800L): coordinate.hasStore() true
        flag 12 (0x1000L): TextUtils.isEmpty(staff.height) false
        flag 13 (0x2000L): TextUtils.isEmpty(staff.height) true
    flag mapping end*/
}
