/*
 * Single-choice dialog for picking a height filter from the list passed in the "models" argument.
 * The checked row is the last model flagged as selected, or else the session's default height
 * index. OK passes the chosen model to the target fragment, and the negative button asks it to
 * clear the selection; both do so only if the target implements
 * CoordinateFilterHeightContract.DialogListener.
 */
package jp.elteFen.app.ui.dialog.coordinate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.ui.filter.height.CoordinateFilterHeightContract;

public class CoordinateFilterHeightDialogFragment extends PopupDialogFragment {
    protected static final String ARGS_MODELS = "models";
    private ArrayList<CoordinateFilterModel> mHeightList;
    /**
     * The current choice: set by getLabels, by the default index, or by tapping a row, and sent to
     * the listener on OK.
     */
    private CoordinateFilterModel mSelected;

    public static CoordinateFilterHeightDialogFragment newInstance(final Fragment targetFragment, final ArrayList<CoordinateFilterModel> heightList) {
        CoordinateFilterHeightDialogFragment fragment = new CoordinateFilterHeightDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_MODELS, heightList);
        fragment.setArguments(args);
        // The target fragment is optional; without it the buttons only close the dialog.
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, 0);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mHeightList = getArguments().getParcelableArrayList(ARGS_MODELS);
        }
    }

    /**
     * Labels are added in list order, so array index i matches mHeightList.get(i). As a side
     * effect mSelected ends on the last flagged model: if items 1 and 3 are flagged, item 3 wins.
     */
    private String[] getLabels(){
        List<String> labels = new ArrayList<>();
        for (CoordinateFilterModel heightModel : mHeightList) {
            if (heightModel.isSelected()) {
                mSelected = heightModel;
            }
            labels.add(heightModel.getLabel());
        }
        return labels.toArray(new String[0]);
    }

    /**
     * Returns -1 for a null or empty list, so no row is checked. If nothing was flagged, the
     * default index becomes the selection, so OK without a tap reports that model: with default
     * index 2, the third row is checked and returned.
     */
    private int getSelectedItemIndex() {
        if (mHeightList == null || mHeightList.size() == 0) {
            return -1;
        }

        if (mSelected == null) {
            int defaultSelectHeightIndex = MyApplication.getAppSessionManager()
                    .getCoordinateFiltersModel().getDefaultHeightIndex();
            mSelected = mHeightList.get(defaultSelectHeightIndex);
            return defaultSelectHeightIndex;
        } else {
            return mHeightList.indexOf(mSelected);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Java evaluates arguments left to right, so getLabels sets mSelected before
        // getSelectedItemIndex reads it.
        alertDialogBuilder.setSingleChoiceItems(getLabels(), getSelectedItemIndex(), (dialog, which) -> {
            // A tap only records the choice; nothing reaches the listener until OK is pressed.
            mSelected = mHeightList.get(which);
        });

        alertDialogBuilder.setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> {
            if (getTargetFragment() != null && getTargetFragment() instanceof CoordinateFilterHeightContract.DialogListener) {
                ((CoordinateFilterHeightContract.DialogListener)getTargetFragment()).changeSelectHeight(mSelected);
            }
        });

        // Instead of passing a model, this button asks the listener to drop the height filter.
        alertDialogBuilder.setNegativeButton(R.string.coordinate_filter_none_select, (dialogInterface, i) -> {
            if (getTargetFragment() != null && getTargetFragment() instanceof CoordinateFilterHeightContract.DialogListener) {
                ((CoordinateFilterHeightContract.DialogListener)getTargetFragment()).clearSelect();
            }
        });
        return alertDialogBuilder.create();
    }

    @Override
    public int getLayoutResourceId() {
        return 0;
    }
}
