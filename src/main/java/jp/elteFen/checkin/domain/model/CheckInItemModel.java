/*
 * Wraps a StoreModel as one row of the check-in store list. converts fills a caller-supplied list
 * from a CheckInAvailableStoreListModel, and setCheckInState chooses the row's check-in button
 * image and enabled state from the login state and the store's checked-in flag.
 */
package jp.elteFen.checkin.domain.model;

import android.widget.ImageView;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.store.domain.model.StoreModel;

public class CheckInItemModel {

    private StoreModel storeModel;

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    /**
     * Appends to the given list and returns that same list without clearing it first; a null
     * result or a null store list leaves it as it was.
     */
    public static List<CheckInItemModel> converts(List<CheckInItemModel> list, CheckInAvailableStoreListModel checkInResult) {
        if (checkInResult != null && checkInResult.getCheckIns() != null) {
            for (StoreModel store : checkInResult.getCheckIns()) {
                list.add(CheckInItemModel.convert(store));
            }
        }
        return list;
    }

    public static CheckInItemModel convert(StoreModel storeModel) {
        CheckInItemModel model = new CheckInItemModel();
        model.setStoreModel(storeModel);
        return model;
    }

    public static void setCheckInState(ImageView imageView, CheckInItemModel model) {
        if (model == null) {
            return;
        }

        // Three outcomes: not a main member or not logged in gives the disabled icon, and the
        // button is off; already checked in gives the active icon, also off; otherwise the normal
        // icon, enabled.
        if (OwdLoginManager.getInstance().isMainMember() && OwdLoginManager.getInstance().isEcLoggedIn()) {
            // Requires the wrapped StoreModel to be non-null.
            if (model.getStoreModel().isCheckedIn()) {
                imageView.setImageResource(R.drawable.ic_checkin_act);
                imageView.setEnabled(false);
            } else {
                imageView.setImageResource(R.drawable.ic_checkin);
                imageView.setEnabled(true);
            }
        } else {
            imageView.setImageResource(R.drawable.ic_checkin_dis);
            imageView.setEnabled(false);
        }
    }
}
