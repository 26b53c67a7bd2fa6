/*
 * Lists the coordinate sort options, reading them once from clone() of the session filter model. A
 * tap on the option that is already selected just reports it to the view. A tap on any other
 * option marks it selected in the adapter's list (by identity) and in the session model's list (by
 * value), sets the session model's update flag, redraws the list and reports the choice.
 * clearSelected only unmarks the adapter's list.
 */
package jp.elteFen.coordinate.ui.sort;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.coordinate.domain.model.CoordinateSortModel;
import jp.elteFen.coordinate.ui.sort.viewmodel.ViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

public class CoordinateSortAdapter extends RecyclerView.Adapter<ViewHolder> {

    private CoordinateSortContract.View mView;
    private List<CoordinateSortModel> mCoordinateSortList;

    CoordinateSortAdapter(CoordinateSortContract.View view) {
        this.mView = view;
        // Read once at construction, so later changes to the session's sort list are not picked up
        // unless a new adapter is created.
        mCoordinateSortList = MyApplication.getAppSessionManager().getCoordinateFiltersModel().clone().getSorts();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_coordinate_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoordinateSortModel model = mCoordinateSortList.get(position);
        setSort(holder, model);
    }

    @Override
    public int getItemCount() {
        return mCoordinateSortList.size();
    }

    private void setSort(ViewHolder holder, CoordinateSortModel sort) {
        holder.getBinding().setSort(sort);
        // The selected state is what gives the row its selected look.
        holder.itemView.setSelected(sort.isSelected());

        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v -> {
            CoordinateSortModel selected = MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedSort();
            // If the option tapped is the current session selection, the selection and the update
            // flag are left as they are and the choice is only reported.
            if (selected != null && selected.getValue().equals(sort.getValue())) {
                mView.onSelectSort(selected);
                return;
            }

            for (CoordinateSortModel clone : mCoordinateSortList) {
                // An identity check is enough here because sort is itself an element of this list.
                // For example, with three options and the second tapped, the flags become false,
                // true, false.
                clone.setSelected(sort == clone);
            }

            for (CoordinateSortModel model : MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSorts()) {
                // The session list is matched by value, so its selected option follows the
                // adapter's list.
                model.setSelected(sort.getValue().equals(model.getValue()));
            }

            // Redraws every row so the previously selected row also loses its selected look.
            this.notifyDataSetChanged();
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(true);
            mView.onSelectSort(sort);
        });
    }

    /**
     * Unmarks only the adapter's list. The session model's selection and update flag are not
     * changed here.
     */
    void clearSelected() {
        for (CoordinateSortModel model : mCoordinateSortList) {
            model.setSelected(false);
        }
        this.notifyDataSetChanged();
    }
}
