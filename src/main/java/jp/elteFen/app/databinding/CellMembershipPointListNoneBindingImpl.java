/*
 * Fills the empty state of the point list with one fixed message: the title string formatted with
 * the point_name string. The layout has no variables and no observed fields, so the only dirty bit
 * is the full-refresh bit 0x1 that invalidateAll sets. executeBindings writes the text whenever it
 * finds that bit set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;

public class CellMembershipPointListNoneBindingImpl extends CellMembershipPointListNoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

  public CellMembershipPointListNoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and collects its two bound views into an array, slot 0 for the root
    // LinearLayout and slot 1 for the text view. No include or id tables are needed because
    // neither view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellMembershipPointListNoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.emptyInfo.setTag(null);
    this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The field starts with every bit set. invalidateAll narrows it to 0x1 and schedules a rebind,
    // so the message is written by the first executeBindings without any setter being called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No bindable variables exist, so nothing is stored and the result is true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock. A call to invalidateAll during binding
    // therefore marks work for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The title resource takes the point_name string as its format argument. Both are resolved
        // through the text view's Resources, so the strings match the current configuration.
        TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.membership_point_list_none_title, this.mboundView1.getResources().getString(R.string.point_name)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
