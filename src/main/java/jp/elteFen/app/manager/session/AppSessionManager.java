/*
 * Holds in-memory session state that screens share for as long as this instance lives. It keeps
 * per-fragment "brand only" flags, a pending notification id, a login or logout marker, a
 * membership registration model, and two coordinate filter models. The two filter models support
 * editing and then comparing. initDummyCoordinateFiltersModel snapshots the current model into the
 * dummy, isCoordinateFiltersUpdate compares the two, and resetCoordinateFiltersModel makes the
 * dummy current and starts a new dummy.
 */
package jp.elteFen.app.manager.session;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import java.util.List;

import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.core.manager.adobe.AdobeManager;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

public class AppSessionManager {

    /**
     * Sentinel for "no pending notification", so a real id of -1 cannot be told apart from none.
     */
    private final static int DEFAULT_NOTIFICATION_ID = -1;
    /**
     * Keys are fully qualified fragment class names, so every instance of one fragment class
     * shares a flag.
     */
    private final SimpleArrayMap<String, Boolean> mBrandOnlyParams = new SimpleArrayMap<>();
    private int mNotificationId = DEFAULT_NOTIFICATION_ID;
    private boolean mIsProcessingGetMemberShip = false;
    private AdobeManager.AfterLoginState mAfterLoginState;
    private CoordinateFiltersModel mCoordinateFiltersModel;
    private CoordinateFiltersModel mDummyCoordinateFiltersModel;
    private MembershipRegisterModel membershipRegisterModel;

    /**
     * Starts with no login transition, no registration model, and separate current and dummy
     * filter models built with true and false respectively.
     */
    public AppSessionManager() {
        mAfterLoginState = AdobeManager.AfterLoginState.None;
        mCoordinateFiltersModel = new CoordinateFiltersModel(true);
        mDummyCoordinateFiltersModel = new CoordinateFiltersModel(false);
        membershipRegisterModel = null;
    }

    public void putBrandOnly(EAPBaseFragment fragment, boolean value) {
        mBrandOnlyParams.put(fragment.getClass().getName(), value);
    }

    public boolean isBrandOnly(EAPBaseFragment fragment, boolean defaultValue) {
        String key = fragment.getClass().getName();
        // containsKey is checked first because get returns null for a missing key, and unboxing
        // that null into boolean would throw.
        return mBrandOnlyParams.containsKey(key) ? mBrandOnlyParams.get(key) : defaultValue;
    }

    public void putBrandOnly(EAPBaseFragment fragment, String segment, boolean value) {
        mBrandOnlyParams.put(getKeyWithSegment(fragment, segment), value);
    }

    public boolean isBrandOnly(EAPBaseFragment fragment, String segment, boolean defaultValue) {
        String key = getKeyWithSegment(fragment, segment);
        return mBrandOnlyParams.containsKey(key) ? mBrandOnlyParams.get(key) : defaultValue;
    }

    private String getKeyWithSegment(EAPBaseFragment fragment, String segment) {
        // For a fragment class named a.b.HomeFragment and segment "women", the key is
        // "a.b.HomeFragment_women". A null segment becomes "a.b.HomeFragment_null".
        return fragment.getClass().getName() + "_" + segment;
    }

    public boolean isProcessingGetMemberShip() {
        return mIsProcessingGetMemberShip;
    }

    /**
     * Only a flag, so callers must set it before the membership request and clear it afterwards
     * themselves.
     */
    public void setIsProcessingGetMemberShip(boolean isProcessing) {
        mIsProcessingGetMemberShip = isProcessing;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public boolean hasNotificationId() {
        return mNotificationId != DEFAULT_NOTIFICATION_ID;
    }

    public void setNotificationId(int notificationId) {
        mNotificationId = notificationId;
    }

    public void clearNotificationId() {
        mNotificationId = DEFAULT_NOTIFICATION_ID;
    }

    public void setAfterLoginStateIsNone() {
        mAfterLoginState = AdobeManager.AfterLoginState.None;
    }

    public void setAfterLoginStateIsLogin() {
        mAfterLoginState = AdobeManager.AfterLoginState.Login;
    }

    public void setAfterLoginStateIsLogout() {
        mAfterLoginState = AdobeManager.AfterLoginState.Logout;
    }

    public boolean isAfterLoginStateIsLogin() {
        return mAfterLoginState == AdobeManager.AfterLoginState.Login;
    }

    public boolean isAfterLoginStateIsLogout() {
        return mAfterLoginState == AdobeManager.AfterLoginState.Logout;
    }

    public CoordinateFiltersModel getCoordinateFiltersModel() {
        return mCoordinateFiltersModel;
    }

    public void setCoordinateFiltersModelApi(CoordinateFiltersModel coordinateFiltersModel) {
        // merge is invoked on the incoming model with the old current model as its argument, and
        // only then does the incoming model replace it.
        coordinateFiltersModel.merge(mCoordinateFiltersModel);
        mCoordinateFiltersModel = coordinateFiltersModel;
    }

    public void resetCoordinateFiltersModel() {
        // The dummy object itself becomes current, and a new dummy is built so the two fields
        // never share an instance afterwards.
        mCoordinateFiltersModel = mDummyCoordinateFiltersModel;
        mDummyCoordinateFiltersModel = new CoordinateFiltersModel(false);
    }

    public void initDummyCoordinateFiltersModel() {
        // clone gives the snapshot its own object, so the edits checked by
        // isCoordinateFiltersUpdate are compared against it.
        mDummyCoordinateFiltersModel = mCoordinateFiltersModel.clone();
    }

    public boolean isCoordinateFiltersUpdate() {
        // Checks run in the order brands, height, categories, tags, add-tag, store, and the first
        // difference returns true.
        List<String> originalFilters = mCoordinateFiltersModel.getSelectedBrandValue();
        List<String> dummyFilters = mDummyCoordinateFiltersModel.getSelectedBrandValue();
        // Sizes are compared first, so hasChangeSelectedCoordinateFilters only ever sees lists of
        // equal length.
        if (originalFilters.size() != dummyFilters.size()) {
            return true;
        }
        if (CoordinateFiltersModel.hasChangeSelectedCoordinateFilters(originalFilters, dummyFilters)) {
            return true;
        }

        String originalHeightFilters = mCoordinateFiltersModel.getSelectedHeightValue();
        String dummyHeightFilters = mDummyCoordinateFiltersModel.getSelectedHeightValue();
        // True when exactly one height is empty, or both are non-empty and differ. Null and ""
        // both count as empty, so they compare equal.
        if ((TextUtils.isEmpty(originalHeightFilters) && !TextUtils.isEmpty(dummyHeightFilters))
                || (!TextUtils.isEmpty(originalHeightFilters) && TextUtils.isEmpty(dummyHeightFilters))
                || (!TextUtils.isEmpty(originalHeightFilters) && !TextUtils.isEmpty(dummyHeightFilters) && !originalHeightFilters.equals(dummyHeightFilters))) {
            return true;
        }

        originalFilters = mCoordinateFiltersModel.getSelectedCategoriesValue();
        dummyFilters = mDummyCoordinateFiltersModel.getSelectedCategoriesValue();
        if (originalFilters.size() != dummyFilters.size()) {
            return true;
        }
        if (CoordinateFiltersModel.hasChangeSelectedCoordinateFilters(originalFilters, dummyFilters)) {
            return true;
        }

        originalFilters = mCoordinateFiltersModel.getSelectedTagsValue();
        dummyFilters = mDummyCoordinateFiltersModel.getSelectedTagsValue();
        if (originalFilters.size() != dummyFilters.size()) {
            return true;
        }
        if (CoordinateFiltersModel.hasChangeSelectedCoordinateFilters(originalFilters, dummyFilters)) {
            return true;
        }

        // The add-tag differs when only one model has it, or both have it with different selected
        // states. The tags' other contents are not compared.
        if (mCoordinateFiltersModel.hasAddTag() != mDummyCoordinateFiltersModel.hasAddTag()
                || (mCoordinateFiltersModel.hasAddTag() && mDummyCoordinateFiltersModel.hasAddTag()
                && mCoordinateFiltersModel.getAddTag().isSelected() != mDummyCoordinateFiltersModel.getAddTag().isSelected())) {
            return true;
        }

        // The store differs when only one model has it, when the values differ, or when the values
        // match but the selected state differs. For example, both having value "A" with only one
        // selected returns true.
        return mCoordinateFiltersModel.hasStore() != mDummyCoordinateFiltersModel.hasStore()
                || (mCoordinateFiltersModel.hasStore() && mDummyCoordinateFiltersModel.hasStore()
                &&
                (
                        !mCoordinateFiltersModel.getStore().getValue().equals(mDummyCoordinateFiltersModel.getStore().getValue())
                                ||
                                (mCoordinateFiltersModel.getStore().getValue().equals(mDummyCoordinateFiltersModel.getStore().getValue())
                                        && mCoordinateFiltersModel.getStore().isSelected() != mDummyCoordinateFiltersModel.getStore().isSelected()
                                )
                )
        );
    }

    public MembershipRegisterModel getMembershipRegisterModel() {
        return membershipRegisterModel;
    }

    public void setMembershipRegisterModel(MembershipRegisterModel membershipRegisterModel) {
        this.membershipRegisterModel = membershipRegisterModel;
    }

    /**
     * Null means no registration is in progress; getMembershipRegisterModel then returns null.
     */
    public void clearMembershipRegisterModel() {
        this.membershipRegisterModel = null;
    }
}
