/*
 * Copies two strings into the confirm row's label and text views, each with its own dirty bit. Bit
 * 0x1 is for label, 0x2 for text, and 0x4 is a full refresh from invalidateAll. executeBindings
 * snapshots and clears the flags under the lock. It then tests each view against its own mask, so
 * a change to one string does not rewrite the other view.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellMembershipRegisterPartsConfirmTextBindingImpl extends CellMembershipRegisterPartsConfirmTextBinding {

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
  private final android.widget.LinearLayout mboundView0;

  public CellMembershipRegisterPartsConfirmTextBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, label at 1 and text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellMembershipRegisterPartsConfirmTextBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Narrows the all-ones starting flags to 0x4, so the first rebind writes both views. Until the
    // setters run, both are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
      // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
      // false and changes nothing.
      if (33 == variableId) {
          setLabel((java.lang.String) variable);
      }
      else if (56 == variableId) {
          setText((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    // Observers hear about the change before the rebind is scheduled. Setting both strings in a
    // row still costs only one pending pass, because the bits accumulate.
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together means a setter that runs during binding sets its bit in the
    // cleared field, so its change is applied in the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These locals shadow the view fields, which is why the writes below name this.label and
    // this.text.
    java.lang.String label = mLabel;
    java.lang.String text = mText;

    // Mask 0x5 is the label bit plus the full-refresh bit. Example: setText alone leaves 0x2, and
    // 0x2 & 0x5 is 0, so label is skipped. 0x2 & 0x6 is nonzero, so only text is written. After
    // invalidateAll, 0x4 passes both masks.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): text
      flag 2 (0x4L): null
    flag mapping end*/
}
