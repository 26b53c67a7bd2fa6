/*
 * Wraps a standard check-in list cell, binding the view once in the constructor and exposing the
 * generated binding through getBinding.
 */
package jp.elteFen.checkin.ui.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCheckInBinding;

public class ViewHolder extends RecyclerView.ViewHolder  {

  private CellCheckInBinding mBinding;

  public ViewHolder(View itemView) {
    super(itemView);

    mBinding = DataBindingUtil.bind(itemView);

  }

  public CellCheckInBinding getBinding(){
    return mBinding;
  }
}
