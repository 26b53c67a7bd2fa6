/*
 * Backs a RecyclerView list of AccountAddressModel rows. Each row is inflated from
 * cell_membership_search_addres_label, bound through data binding, and tagged with its model, so
 * the one click listener given to the constructor can tell which address was tapped. Data is only
 * appended, by setRootData or setCommonData, and the list is not redrawn until onRefresh or a new
 * setAdapter call.
 */
package jp.elteFen.membership.ui.detail.search;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellMembershipSearchAddresLabelBinding;
import jp.elteFen.membership.domain.model.AccountAddressModel;

/**
 * 会員情報詳細子画面
 */
public class MembershipSearchAdapter extends RecyclerView.Adapter<MembershipSearchAdapter.MembershipSearchCellViewModel> {
    /**
     * Starts empty and only grows, so getItemCount is its current size.
     */
    private ArrayList<AccountAddressModel> mAccountAddressModelList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    private Resources mResources;

    public MembershipSearchAdapter(View.OnClickListener listener, Resources resources) {
        mOnClickListener = listener;
        mResources = resources;
    }

    @Override
    public MembershipSearchCellViewModel onCreateViewHolder(ViewGroup parent, int i) {
        return new MembershipSearchCellViewModel(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_membership_search_addres_label, parent, false));
    }

    @Override
    public void onBindViewHolder(MembershipSearchCellViewModel holder, int i) {
        AccountAddressModel model = mAccountAddressModelList.get(i);
        // The tag is how the shared listener finds the row's data:
        // MembershipSearchFragment.onClick casts getTag back to AccountAddressModel.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mOnClickListener);
        holder.getBinding().setAddress(model);
        // Applies the binding now rather than on the next frame, so a recycled row shows the new
        // address in this layout pass.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mAccountAddressModelList.size();
    }

    public void setRootData(List<AccountAddressModel> addressModels) {
        // Appends rather than replaces, so calling this twice with the same list leaves each
        // address in the list twice.
        mAccountAddressModelList.addAll(addressModels);
    }

    public void setCommonData(List<AccountAddressModel> addressModels) {
        mAccountAddressModelList.addAll(addressModels);
    }

    public void onRefresh() {
        notifyDataSetChanged();
    }

    class MembershipSearchCellViewModel extends RecyclerView.ViewHolder {
        CellMembershipSearchAddresLabelBinding mBinding;

        public MembershipSearchCellViewModel(View inflate) {
            super(inflate);
            // Binds the inflated row view to its generated binding class, which getBinding returns
            // to onBindViewHolder.
            mBinding = DataBindingUtil.bind(inflate);
        }

        public CellMembershipSearchAddresLabelBinding getBinding() {
            return mBinding;
        }
    }
}
