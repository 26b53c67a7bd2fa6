/*
 * Turns a StoreDetailViewModel and a loading flag into visibility, text, image and tag values on
 * the views of the store-detail layout. The constructor maps the layout's views into a 42-slot
 * array, hands the public ones to the superclass and keeps the rest in private fields. It then
 * calls invalidateAll so that the first pass binds everything. setStoreDetail and setLoading store
 * a value, set its dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views tied to the changed input, hiding
 * sections whose strings or lists are missing or empty.
 */
package jp.elteFen.app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.elteFen.app.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.ui.util.BindingUtils;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an ID but no binding expression get the fixed slots 37 through 41 in the
     * mapped array. The slots up to 36 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 37);
        sViewsWithIds.put(R.id.divider, 38);
        sViewsWithIds.put(R.id.favoriteBtn, 39);
        sViewsWithIds.put(R.id.newsList, 40);
        sViewsWithIds.put(R.id.progress, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * These views are reached only from this class, for visibility, text or image updates in
     * executeBindings.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView addressLabel;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView addressText;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView accessLabel;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView accessText;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView contactLabel;
    @NonNull
    private final android.widget.RelativeLayout contactContainer;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView businessHoursLabel;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView regularHolidayLabel;
    @NonNull
    private final android.view.View freeTextDivider;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView freeText;
    @NonNull
    private final android.view.View webUrlDivider;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView newsLabel;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView staffsLabel;
    @NonNull
    private final android.view.View staffsDivider;
    @NonNull
    private final android.widget.ImageView pointImage;

    /**
     * mapBindings walks the root once and returns an array of 42 entries, indices 0 to 41, which
     * the private constructor below casts from.
     */
    public FragmentStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of that view, in the superclass parameter order, and a
        // mismatched index would cast the wrong view. The local field count is 0 because no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[23]
            , (android.widget.GridView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[36]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[29]
            );
        // Clearing each bound view's tag drops the binding marker that mapBindings matched on.
        // shopMapButton, shopPhoneButton and webUrl receive new tags in executeBindings.
        this.brandGroupName.setTag(null);
        this.businessHouesText.setTag(null);
        this.coordinates.setTag(null);
        this.coordinatesLabel.setTag(null);
        this.fax.setTag(null);
        this.imageViewPager.setTag(null);
        this.logo.setTag(null);
        // Slot 0 is the outer FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.addressLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11];
        this.addressLabel.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[12];
        this.addressContainer.setTag(null);
        this.addressText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13];
        this.addressText.setTag(null);
        this.accessLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15];
        this.accessLabel.setTag(null);
        this.accessText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16];
        this.accessText.setTag(null);
        this.contactLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[17];
        this.contactLabel.setTag(null);
        this.contactContainer = (android.widget.RelativeLayout) bindings[18];
        this.contactContainer.setTag(null);
        this.businessHoursLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22];
        this.businessHoursLabel.setTag(null);
        this.regularHolidayLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[24];
        this.regularHolidayLabel.setTag(null);
        this.freeTextDivider = (android.view.View) bindings[26];
        this.freeTextDivider.setTag(null);
        this.freeText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27];
        this.freeText.setTag(null);
        this.webUrlDivider = (android.view.View) bindings[28];
        this.webUrlDivider.setTag(null);
        this.newsLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[30];
        this.newsLabel.setTag(null);
        this.staffsLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[31];
        this.staffsLabel.setTag(null);
        this.staffsDivider = (android.view.View) bindings[33];
        this.staffsDivider.setTag(null);
        this.pointImage = (android.widget.ImageView) bindings[6];
        this.pointImage.setTag(null);
        this.phone.setTag(null);
        this.postTitle.setTag(null);
        this.redingTitle.setTag(null);
        this.shopMapButton.setTag(null);
        this.shopPhoneButton.setTag(null);
        this.srollView.setTag(null);
        this.staffMore.setTag(null);
        this.staffs.setTag(null);
        this.storeRegularHolidayText.setTag(null);
        this.targetImage.setTag(null);
        this.targetImageBackground.setTag(null);
        this.tutorialPagerIndicator.setTag(null);
        this.webUrl.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own, and both masks in executeBindings (0x5 and 0x6) contain
                // it, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts or child bindings, so only this binding's own flags
            // decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 54: storeDetail, 34: loading
        if (54 == variableId) {
            setStoreDetail((jp.elteFen.store.ui.detail.StoreDetailViewModel) variable);
        }
        else if (34 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreDetail(@Nullable jp.elteFen.store.ui.detail.StoreDetailViewModel StoreDetail) {
        this.mStoreDetail = StoreDetail;
        synchronized(this) {
            // Bit 0x1 marks the model dirty. The view update itself waits for the rebind requested
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 marks the loading flag dirty. A null argument is accepted and is read as
            // false in the binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observed field can change and this always reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and the flag are each read once, so the whole pass works on one pair of
        // values.
        jp.elteFen.store.ui.detail.StoreDetailViewModel storeDetail = mStoreDetail;
        java.lang.Boolean loading = mLoading;
        // These defaults stand for a missing model: null strings, zero sizes and false booleans.
        java.lang.String storeDetailAccess = null;
        java.lang.String storeDetailBrandLogo = null;
        java.lang.String storeDetailWebUrl = null;
        boolean storeDetailHasStaffs = false;
        java.lang.String storeDetailDescription = null;
        boolean storeDetailHasCoordination = false;
        Uri storeDetailGoogleMapUrl = null;
        java.lang.String storeDetailRegular_holiday = null;
        java.lang.String storeDetailBusiness_hours = null;
        List<String> storeDetailImages = null;
        java.lang.String storeDetailAddress = null;
        java.lang.String storeDetailPhone = null;
        java.lang.String storeDetailFax = null;
        java.lang.String storeDetailTitle = null;
        Drawable storeDetailPointImage = null;
        java.lang.String storeDetailFreeText = null;
        java.lang.String storeDetailTypeName = null;
        List<NewsModel> storeDetailNews = null;
        int storeDetailImagesSize = 0;
        int storeDetailNewsSize = 0;
        int scrollViewVisibility = 0;
        int accessVisibility = 0;
        int imagesVisibility = 0;
        int staffsVisibility = 0;
        int coordinationVisibility = 0;
        int newsVisibility = 0;
        int webUrlVisibility = 0;
        int descriptionVisibility = 0;
        int regularHolidayVisibility = 0;
        int businessHoursVisibility = 0;
        int addressVisibility = 0;
        int freeTextVisibility = 0;
        int pagerIndicatorVisibility = 0;
        int phoneVisibility = 0;
        int faxVisibility = 0;
        int contactVisibility = 0;
        int loadingVisibility = 0;
        java.lang.String phoneText = null;
        java.lang.String faxText = null;

        // Mask 0x5 covers the model bit and the invalidate-all bit. When storeDetail is null, the
        // getters are skipped, every string stays null and both sizes stay 0, so every section and
        // the scroll view end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (storeDetail != null) {
                storeDetailAccess = storeDetail.getAccess();
                storeDetailBrandLogo = storeDetail.getBrandLogo();
                storeDetailWebUrl = storeDetail.getWebUrl();
                storeDetailHasStaffs = storeDetail.hasStaffs();
                storeDetailDescription = storeDetail.getDescription();
                storeDetailHasCoordination = storeDetail.hasCoordination();
                storeDetailGoogleMapUrl = storeDetail.getGoogleMapUrl();
                storeDetailRegular_holiday = storeDetail.getRegular_holiday();
                storeDetailBusiness_hours = storeDetail.getBusiness_hours();
                storeDetailImages = storeDetail.getImages();
                storeDetailAddress = storeDetail.getAddress();
                storeDetailPhone = storeDetail.getPhone();
                storeDetailFax = storeDetail.getFax();
                storeDetailTitle = storeDetail.getTitle();
                storeDetailPointImage = storeDetail.getPointDetailImage();
                storeDetailFreeText = storeDetail.getFree_text();
                storeDetailTypeName = storeDetail.getTypeName();
                storeDetailNews = storeDetail.getNews();
            }

            // Whether the scroll view shows depends only on whether a model is set, not on its
            // contents.
            scrollViewVisibility = storeDetail != null ? View.VISIBLE : View.GONE;
            staffsVisibility = storeDetailHasStaffs ? View.VISIBLE : View.GONE;
            coordinationVisibility = storeDetailHasCoordination ? View.VISIBLE : View.GONE;

            // A null list counts as size 0.
            if (storeDetailImages != null) {
                storeDetailImagesSize = storeDetailImages.size();
            }
            if (storeDetailNews != null) {
                storeDetailNewsSize = storeDetailNews.size();
            }

            // TextUtils.isEmpty treats null and "" alike, so either value hides the field.
            boolean hasPhone = !TextUtils.isEmpty(storeDetailPhone);
            boolean hasFax = !TextUtils.isEmpty(storeDetailFax);

            accessVisibility = !TextUtils.isEmpty(storeDetailAccess) ? View.VISIBLE : View.GONE;
            webUrlVisibility = !TextUtils.isEmpty(storeDetailWebUrl) ? View.VISIBLE : View.GONE;
            descriptionVisibility = !TextUtils.isEmpty(storeDetailDescription) ? View.VISIBLE : View.GONE;
            regularHolidayVisibility = !TextUtils.isEmpty(storeDetailRegular_holiday) ? View.VISIBLE : View.GONE;
            businessHoursVisibility = !TextUtils.isEmpty(storeDetailBusiness_hours) ? View.VISIBLE : View.GONE;
            addressVisibility = !TextUtils.isEmpty(storeDetailAddress) ? View.VISIBLE : View.GONE;
            phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
            faxVisibility = hasFax ? View.VISIBLE : View.GONE;
            freeTextVisibility = !TextUtils.isEmpty(storeDetailFreeText) ? View.VISIBLE : View.GONE;
            // the page indicator only makes sense with more than one image
            pagerIndicatorVisibility = storeDetailImagesSize > 1 ? View.VISIBLE : View.GONE;
            // With 3 images the size is 3, so both the pager and the indicator show. With 1 image
            // the pager shows and the indicator is hidden, and with 0 images both are hidden.
            imagesVisibility = storeDetailImagesSize > 0 ? View.VISIBLE : View.GONE;
            newsVisibility = storeDetailNewsSize > 0 ? View.VISIBLE : View.GONE;
            // the contact section is shown when either a phone or a fax number exists
            contactVisibility = (hasPhone || hasFax) ? View.VISIBLE : View.GONE;

            // phone and fax lines carry their label as a prefix
            phoneText = storeDetailPhone != null ? "TEL :" + storeDetailPhone : "";
            // Only null is tested here, so an empty fax number still yields "FAX :", although the
            // fax view is GONE in that case; a null number yields "".
            faxText = storeDetailFax != null ? "FAX :" + storeDetailFax : "";
        }
        // Mask 0x6 covers the loading bit and the invalidate-all bit. For example,
        // setLoading(true) alone sets only 0x2, so the model block above is skipped and only this
        // block and the last one run.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so an unset loading flag hides the progress views.
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            loadingVisibility = loadingUnboxed ? View.VISIBLE : View.GONE;
        }
        // View writes start only after every value is computed. Because this uses the same mask, a
        // change to loading alone touches none of these views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.brandGroupName, storeDetailTitle);
            TextViewBindingAdapter.setText(this.businessHouesText, storeDetailBusiness_hours);
            this.businessHouesText.setVisibility(businessHoursVisibility);
            this.coordinates.setVisibility(coordinationVisibility);
            this.coordinatesLabel.setVisibility(coordinationVisibility);
            TextViewBindingAdapter.setText(this.fax, faxText);
            this.fax.setVisibility(faxVisibility);
            this.imageViewPager.setVisibility(imagesVisibility);
            // The logo URL string is passed as it is, and it is null when no model is set.
            BindingUtils.loadImage(this.logo, storeDetailBrandLogo);
            this.addressLabel.setVisibility(addressVisibility);
            this.addressContainer.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressText, storeDetailAddress);
            this.accessLabel.setVisibility(accessVisibility);
            TextViewBindingAdapter.setText(this.accessText, storeDetailAccess);
            this.accessText.setVisibility(accessVisibility);
            this.contactLabel.setVisibility(contactVisibility);
            this.contactContainer.setVisibility(contactVisibility);
            this.businessHoursLabel.setVisibility(businessHoursVisibility);
            this.regularHolidayLabel.setVisibility(regularHolidayVisibility);
            this.freeTextDivider.setVisibility(freeTextVisibility);
            TextViewBindingAdapter.setText(this.freeText, storeDetailFreeText);
            this.freeText.setVisibility(freeTextVisibility);
            this.webUrlDivider.setVisibility(webUrlVisibility);
            this.newsLabel.setVisibility(newsVisibility);
            this.staffsLabel.setVisibility(staffsVisibility);
            this.staffsDivider.setVisibility(staffsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.pointImage, storeDetailPointImage);
            TextViewBindingAdapter.setText(this.phone, phoneText);
            this.phone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.postTitle, storeDetailTypeName);
            TextViewBindingAdapter.setText(this.redingTitle, storeDetailDescription);
            this.redingTitle.setVisibility(descriptionVisibility);
            // These views get values as tags rather than text: the map Uri, the raw phone number
            // without the "TEL :" prefix and the web URL. Code that reads them has to use getTag.
            this.shopMapButton.setTag(storeDetailGoogleMapUrl);
            this.shopPhoneButton.setTag(storeDetailPhone);
            this.shopPhoneButton.setVisibility(phoneVisibility);
            this.srollView.setVisibility(scrollViewVisibility);
            this.staffMore.setVisibility(staffsVisibility);
            this.staffs.setVisibility(staffsVisibility);
            TextViewBindingAdapter.setText(this.storeRegularHolidayText, storeDetailRegular_holiday);
            this.storeRegularHolidayText.setVisibility(regularHolidayVisibility);
            this.tutorialPagerIndicator.setVisibility(pagerIndicatorVisibility);
            this.webUrl.setTag(storeDetailWebUrl);
            this.webUrl.setVisibility(webUrlVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // targetImage and targetImageBackground always share one visibility value.
            this.targetImage.setVisibility(loadingVisibility);
            this.targetImageBackground.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeDetail
        flag 1 (0x2L): loading
        flag 2 (0x3L): null
    flag mapping end*/
}
