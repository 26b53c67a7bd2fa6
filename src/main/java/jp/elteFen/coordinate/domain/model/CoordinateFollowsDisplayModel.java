/*
 * Wraps either a store or a staff member. getViewType reports which one is present as one of the
 * three VIEW_TYPE constants.
 */
package jp.elteFen.coordinate.domain.model;

import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CoordinateFollowsDisplayModel {

    public static final int VIEW_TYPE_NONE = 0;
    public static final int VIEW_TYPE_STORE = 1;
    public static final int VIEW_TYPE_STAFF = 2;

    private StoreModel storeModel;
    private StaffModel staffModel;

    public CoordinateFollowsDisplayModel() {
        storeModel = null;
        staffModel = null;
    }

    public CoordinateFollowsDisplayModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public CoordinateFollowsDisplayModel(StaffModel staffModel) {
        this.staffModel = staffModel;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public StaffModel getStaffModel() {
        return staffModel;
    }

    public void setStaffModel(StaffModel staffModel) {
        this.staffModel = staffModel;
    }

    /**
     * Staff takes precedence when both are set, so a model holding a store and a staff member
     * reports VIEW_TYPE_STAFF. With neither set it reports VIEW_TYPE_NONE.
     */
    public int getViewType() {
        if (staffModel != null) {
            return VIEW_TYPE_STAFF;
        } else if (storeModel != null) {
            return VIEW_TYPE_STORE;
        } else {
            return VIEW_TYPE_NONE;
        }
    }
}
