/*
 * Binds a check-in note total cell and forces its layout params to a square, using the given size
 * for both width and height, at construction and whenever setSize is called again.
 */
package jp.elteFen.checkin.ui.note.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCheckInNoteTotalBinding;

public class TotalViewHolder extends RecyclerView.ViewHolder  {
  private CellCheckInNoteTotalBinding mBinding;

  public TotalViewHolder(View itemView, int size) {
    super(itemView);

    mBinding = DataBindingUtil.bind(itemView);

    setSize(size);
  }

  public CellCheckInNoteTotalBinding getBinding(){
    return mBinding;
  }

  /**
   * サイズを設定する。
   */
  public void setSize(int maxWidth){

    //高さをセット
    itemView.getLayoutParams().width = maxWidth;
    // Height copies the width value so the cell stays square; getLayoutParams() must be non-null
    // here or this throws.
    itemView.getLayoutParams().height = maxWidth;
  }

}
