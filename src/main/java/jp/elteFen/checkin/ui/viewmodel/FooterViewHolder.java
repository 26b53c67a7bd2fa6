/*
 * Wraps a check-in footer cell, binding the view once at construction so the adapter can reach its
 * generated binding through getBinding.
 */
package jp.elteFen.checkin.ui.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCheckInFooterBinding;

public class FooterViewHolder extends RecyclerView.ViewHolder  {
  private CellCheckInFooterBinding mBinding;

  public FooterViewHolder(View itemView) {
    super(itemView);

    mBinding = DataBindingUtil.bind(itemView);

  }

  public CellCheckInFooterBinding getBinding(){
    return mBinding;
  }
}
