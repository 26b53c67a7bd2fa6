/*
 * Supplies a fixed grid of eight cells: seven week cells followed by one total cell. Each week
 * cell binds the check-in entry at its own position, and the total cell binds the whole status
 * model. Nothing is bound until setData supplies a model. A cell size derived from the screen
 * width is passed to every view holder.
 */
package jp.elteFen.checkin.ui.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;
import jp.elteFen.checkin.ui.note.viewmodel.TotalViewHolder;
import jp.elteFen.checkin.ui.note.viewmodel.WeekViewHolder;

public class CheckInNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CheckInStatusListModel mCheckInStatusListModel;

    /**
     * Seven week cells plus one total cell; the count stays 8 whatever the model holds, so
     * position 7 is always the total.
     */
    private static final int COUNT = 7 + 1;

    private static final int VIEW_TYPE_WEEK = 1;

    private static final int VIEW_TYPE_TOTAL = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TOTAL) {
            return new TotalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_check_in_note_total, parent, false),
                    getCellSize(parent.getContext()));
        }
        return new WeekViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_check_in_note_week, parent, false),
                getCellSize(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Before setData has supplied a model, holders are left unbound and show their layout
        // defaults.
        if (mCheckInStatusListModel != null) {
            if (getItemViewType(position) == VIEW_TYPE_TOTAL) {
                final TotalViewHolder tViewHolder = (TotalViewHolder) holder;
                tViewHolder.getBinding().setCheckInStatus(mCheckInStatusListModel);
            } else {
                // If the model has fewer than seven check-ins, the trailing week cells are not
                // bound; for example, five entries leave positions 5 and 6 unbound.
                if (mCheckInStatusListModel.getCheckIns().size() > position) {
                    final WeekViewHolder wViewHolder = (WeekViewHolder) holder;
                    wViewHolder.getBinding().setCheckInInfo(
                            mCheckInStatusListModel.getCheckIns().get(position));
                }
            }
        }
    }

    public void setData(CheckInStatusListModel model) {
        mCheckInStatusListModel = model;
        notifyDataSetChanged();
    }

    /**
     * A quarter of the screen width minus two mini margins, matching the four-column grid; for
     * example, a width of 1080 px and a 4 px margin give 270 - 8 = 262 px.
     */
    private int getCellSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 4
                - context.getResources().getDimensionPixelSize(R.dimen.default_mini_margin) * 2;
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, COUNT - 1 = 7, gets the total layout.
        return position == COUNT - 1 ? VIEW_TYPE_TOTAL : VIEW_TYPE_WEEK;
    }


}
