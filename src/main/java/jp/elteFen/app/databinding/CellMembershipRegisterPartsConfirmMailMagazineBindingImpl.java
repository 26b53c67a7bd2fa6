/*
 * Renders one mail magazine row of the registration confirmation. The model's name goes to label,
 * and its check flag picks the receive or not-receive string for text. setMagazine stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. Because both texts come from the same model, it
 * recomputes both whenever either bit is set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.RegistrationHelperModel;

public class CellMembershipRegisterPartsConfirmMailMagazineBindingImpl extends CellMembershipRegisterPartsConfirmMailMagazineBinding {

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

  public CellMembershipRegisterPartsConfirmMailMagazineBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, label at 1 and text at 2, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellMembershipRegisterPartsConfirmMailMagazineBindingImpl(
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
    // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
    // binding. The row is therefore filled even if setMagazine is never called, showing no name
    // and the not-receive string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Only the id that setMagazine passes to notifyPropertyChanged is taken, and other ids
      // return false. A value of another type for this id throws ClassCastException at the cast.
      if (37 == variableId) {
          setMagazine((jp.elteFen.membership.domain.model.RegistrationHelperModel.SiteMailMagazineModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setMagazine(@Nullable RegistrationHelperModel.SiteMailMagazineModel Magazine) {
    this.mMagazine = Magazine;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are told first, and requestRebind then schedules executeBindings on the binding's
    // own timing.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock keeps a setMagazine that runs during binding from being
    // lost. Its bit lands in the fresh field for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String magazineTextMembershipRegisterValueMailMagazinesReceiveMagazineTextMembershipRegisterValueMailMagazinesNotReceive = null;
    java.lang.String magazineName = null;
    // These defaults stand when magazine is null: no name and check false.
    boolean magazineCheck = false;
    jp.elteFen.membership.domain.model.RegistrationHelperModel.SiteMailMagazineModel magazine = mMagazine;

    if ((dirtyFlags & 0x3L) != 0) {
            // read magazine != null
            boolean magazineJavaLangObjectNull = (magazine) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            // With a null model the getters are skipped, so no NullPointerException occurs and the
            // defaults above stay.
            if (magazineJavaLangObjectNull) {
                    // read magazine.check
                    magazineCheck = magazine.isCheck();
                    // read magazine.name
                    magazineName = magazine.getName();
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(magazineCheck) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read magazine.check ? @string/membership_register_value_mail_magazines_receive : @string/membership_register_value_mail_magazines_not_receive
        magazineTextMembershipRegisterValueMailMagazinesReceiveMagazineTextMembershipRegisterValueMailMagazinesNotReceive = magazineCheck ? text.getResources().getString(R.string.membership_register_value_mail_magazines_receive) : text.getResources().getString(R.string.membership_register_value_mail_magazines_not_receive);
    }
    // Example: a model with check true puts its name in label and the receive string in text.
    // setMagazine(null) leaves magazineName null, which clears label, and text shows the
    // not-receive string.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, magazineName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, magazineTextMembershipRegisterValueMailMagazinesReceiveMagazineTextMembershipRegisterValueMailMagazinesNotReceive);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): magazine
      flag 1 (0x2L): null
    flag mapping end*/
}
