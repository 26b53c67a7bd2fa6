/*
 * Binds an InformationModel's title, text and published date to the cell's three text views.
 * mainImage is only looked up by id and receives no value here. setInformation registers the model
 * as observed field 0, so a field-id-0 notification from it marks the binding dirty. That
 * notification, setInformation and invalidateAll all schedule executeBindings. executeBindings
 * copies and clears the dirty bits under the lock and writes all three texts when any bit is set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.information.domain.model.InformationModel;

/**
 * CellInformationBindingImpl
 */
public class CellInformationBindingImpl extends CellInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mainImage is found by id and stored at slot 4. Its tag is not cleared and nothing is bound
    // to it here.
    sViewsWithIds.put(R.id.mainImage, 4);
  }

  public CellInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 to 4, one for each view passed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CellInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed local field. The views map as container 0, date 3, mainImage 4, text 2 and title
    // 1, in the parameter order of the parent constructor.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (CustomFontTextView) bindings[3]
        , (ImageView) bindings[4]
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.container.setTag(null);
    this.date.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write all three texts, which are null until a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is flag 1 and falls within the 0x3L mask checked in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 20 is accepted; other ids return false.
    if (20 == variableId) {
      setInformation((InformationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInformation(@Nullable InformationModel Information) {
    // Moves observation from the previous model to this one, so its notifications arrive as
    // localFieldId 0.
    updateRegistration(0, Information);
    this.mInformation = Information;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so every other id returns false.
        return onChangeInformation((InformationModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInformation(InformationModel Information, int fieldId) {
    // Only field id 0 sets the dirty bit; any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a concurrent change schedule a fresh pass instead
      // of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.elteFen.information.domain.model.InformationModel information = mInformation;
    java.lang.String informationTitle = null;
    java.lang.String informationText = null;
    // The published date is handled as a CharSequence and passed to setText unchanged.
    java.lang.CharSequence informationPublishedDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves all three values null, which clears the texts.
      if (information != null) {
        // read information.title
        informationTitle = information.getTitle();
        // read information.text
        informationText = information.getText();
        // read information.publishedDate
        informationPublishedDate = information.getPublishedDate();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // All three texts are written together when flag 0 or flag 1 was set.
      TextViewBindingAdapter.setText(this.date, informationPublishedDate);
      TextViewBindingAdapter.setText(this.text, informationText);
      TextViewBindingAdapter.setText(this.title, informationTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): information
      flag 1 (0x2L): null
  flag mapping end*/

}
