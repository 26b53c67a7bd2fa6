/*
 * Feeds a RecyclerView with a fixed header row and a label row, followed by either one "no data"
 * row or the loaded point history entries. Pages arrive through addListModel, which appends
 * entries and then either redraws everything or notifies a ranged insert, depending on whether
 * only the fixed rows existed before. onRefresh empties the entry list, so the next addListModel
 * is handled as a first load again.
 */
package jp.elteFen.membership.ui.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellMembershipPointListBinding;
import jp.elteFen.app.databinding.CellMembershipPointListHeaderBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.membership.domain.model.PointHistoryListModel;
import jp.elteFen.membership.domain.model.PointHistoryModel;

public class MembershipPointAdapter extends RecyclerView.Adapter<MembershipPointViewHolder> {

	/**
	 * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
	 * onBindViewHolder.
	 */
	private static final int DATA_HEDDER = 1;
	private static final int DATA_LAVEL = 2;
	private static final int DATA_EXIST = 3;
	private static final int DATA_NONE = 4;
	/**
	 * Rows before the first entry: the header at position 0 and the label at position 1.
	 */
	private static final int HEDDER_ITEM_COUNT = 2;

	private PointHistoryListModel mPointHistoryListModel;
	private List<PointHistoryModel> mPointHistoryModels;
	/**
	 * True when the last first load returned no entries; it adds the "none" row and gives every
	 * row after the label that type.
	 */
	private boolean mNonListData;

	private LayoutInflater mInflater;

	public MembershipPointAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mPointHistoryModels = new ArrayList<>();
	}

	public void addListModel(PointHistoryListModel model) {
		// Row count before appending; with 20 entries shown and the empty flag off this is 22, so
		// the next page is inserted from position 22.
		int startItem = getItemCount();
		// The header model is taken from the first load after creation or refresh; later pages just
		// add items. A null first result still gets an empty model so the header has something to bind.
		if (mPointHistoryListModel == null || (model != null && startItem <= getOtherImteCount())) {
			mPointHistoryListModel = model == null ? new PointHistoryListModel() : model;
		}

		if (model != null && model.getPointHistoryModels() != null) {
			mPointHistoryModels.addAll(model.getPointHistoryModels());
		}
		int otherItemCount = getOtherImteCount();
		// Only fixed rows existed before, e.g. a first load with startItem 2 <= 2, so the whole
		// list is redrawn and the empty flag is recomputed from this page.
		if (startItem <= otherItemCount) {
			// データを一度も読み込んでいない場合
			mNonListData = model == null || model.getPointHistoryModels() == null
					|| model.getPointHistoryModels().isEmpty();
			notifyDataSetChanged();
		} else if (model != null && model.getPointHistoryModels() != null) {
			EAPLogger.d(startItem + ":" + model.getPointHistoryModels().size());
			notifyItemRangeInserted(startItem, model.getPointHistoryModels().size());
		}
	}

	@NonNull
	@Override
	public MembershipPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {

			case DATA_HEDDER:
				return new MembershipPointViewHolder(mInflater.inflate(R.layout.cell_membership_point_list_header, parent, false));
			case DATA_LAVEL:
				return new MembershipPointViewHolder(mInflater.inflate(R.layout.cell_membership_point_list_label, parent, false));
			case DATA_EXIST:
				return new MembershipPointViewHolder(mInflater.inflate(R.layout.cell_membership_point_list, parent, false));
			case DATA_NONE:
				return new MembershipPointViewHolder(mInflater.inflate(R.layout.cell_membership_point_list_none, parent, false));
			default:
				return new MembershipPointViewHolder(mInflater.inflate(R.layout.cell_membership_information_footer, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull MembershipPointViewHolder holder, int position) {
		PointHistoryModel pointHistoryModel = getPointHistoryModel(position);
		int itemViewType = getItemViewType(position);
		// Label and "none" rows are static layouts with nothing to bind; executePendingBindings
		// applies the model at once instead of on the next frame.
		switch (itemViewType) {
			case DATA_HEDDER:
				((CellMembershipPointListHeaderBinding) holder.getBinding()).setPointHistoryListModel(mPointHistoryListModel);
				holder.getBinding().executePendingBindings();
				break;
			case DATA_EXIST:
				((CellMembershipPointListBinding) holder.getBinding()).setHistory(pointHistoryModel);
				holder.getBinding().executePendingBindings();
				break;
		}
	}

	private int getOtherImteCount() {
		// Two fixed rows (header and label) normally, three when the "none" row is shown.
		return mNonListData ? HEDDER_ITEM_COUNT + 1 : HEDDER_ITEM_COUNT;

	}

	private PointHistoryModel getPointHistoryModel(int position) {
		int listPosition = position - getOtherImteCount();
		// Header, label and "none" rows map to negative indexes and get an empty placeholder
		// instead of an out-of-range list read, e.g. position 2 with the empty flag gives 2 - 3 =
		// -1.
		return listPosition < 0 ? new PointHistoryModel() : mPointHistoryModels.get(listPosition);
	}

	@Override
	public int getItemCount() {
		return mPointHistoryModels.size() + getOtherImteCount();
	}


	@Override
	public int getItemViewType(int position) {
		// Positions 0 and 1 are always the header and label; every later row shares one type, so
		// the "none" row and entries never appear together.
		if (position == 0) {
			return DATA_HEDDER;
		} else if (position == 1) {
			return DATA_LAVEL;
		} else if (mNonListData) {
			return DATA_NONE;
		} else {
			return DATA_EXIST;
		}
	}

	/**
	 * Clears only the entries; the header model and empty flag stay until the next addListModel,
	 * which then counts as a first load and replaces them.
	 */
	public void onRefresh() {
		mPointHistoryModels.clear();
		notifyDataSetChanged();
	}

}
