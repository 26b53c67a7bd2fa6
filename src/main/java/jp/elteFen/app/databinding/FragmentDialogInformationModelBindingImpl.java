/*
 * Concrete binding for the information dialog. It finds ten views, observes the
 * InformationViewModel, and copies the model's title, text and publish date into three text views
 * while showing or hiding the detail button. Changes flow through mDirtyFlags. setInformation and
 * the model's all-properties callback set bit 0x1, and invalidateAll sets 0x4. requestRebind then
 * leads to executeBindings, which takes and clears the flags under the lock and updates the views
 * whenever either bit is present.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.dialog.information.InformationViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;

public class FragmentDialogInformationModelBindingImpl extends FragmentDialogInformationModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed by id. mapBindings finds slots 1 to 4
        // (title, date, text and detail button) through their layout tags instead, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.native_layout, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    /**
     * Starts at -1 so that everything counts as dirty until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogInformationModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four tagged views and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogInformationModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setInformation uses under local field id 0.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[5]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings relied on; setRootTag then attaches this
        // binding to the root.
        this.detailBtn.setTag(null);
        this.dialogLayout.setTag(null);
        this.textTextDay.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it together with 0x1 through
                // the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an id to its typed setter, and unknown ids return false. A value of the wrong
        // type fails at the cast with a ClassCastException, while null passes the cast.
        boolean variableSet = true;
        // 17: fragment, 20: information
        if (17 == variableId) {
            setFragment((DialogFragment) variable);
        }
        else if (20 == variableId) {
            setInformation((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable DialogFragment Fragment) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setInformation(@Nullable InformationViewModel Information) {
        // Moves the change listener from any previous model to this one, or drops it for null,
        // under local field id 0, so later changes reach onFieldChange.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            // Setting 0x1 makes the next executeBindings read the model again even if no property
            // change follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Notifies listeners of this binding first, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((InformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(InformationViewModel Information, int fieldId) {
        // fieldId 0 signals that all properties changed. A change reported for one specific
        // property returns false and leaves the views as they are.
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
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.app.ui.dialog.information.InformationViewModel information = mInformation;
        int informationNoneViewTypeViewGoneViewVisible = 0;
        java.lang.String informationPublishedAt = null;
        java.lang.String informationText = null;
        java.lang.String informationTitle = null;
        boolean informationNoneViewType = false;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the views
        // update. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model keeps the defaults: null texts and a false flag, so the detail
                // button ends up VISIBLE.
                if (information != null) {
                    // read information.publishedAt
                    informationPublishedAt = information.getPublishedAt();
                    // read information.isNoneViewType()
                    informationNoneViewType = information.isNoneViewType();
                    // read information.text
                    informationText = information.getText();
                    // read information.title
                    informationTitle = information.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(informationNoneViewType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read information.isNoneViewType()? View.GONE : View.VISIBLE
                informationNoneViewTypeViewGoneViewVisible = ((informationNoneViewType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The detail button becomes GONE, taking no layout space, when isNoneViewType is true,
            // and VISIBLE otherwise.
            this.detailBtn.setVisibility(informationNoneViewTypeViewGoneViewVisible);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, avoiding needless layout passes.
            TextViewBindingAdapter.setText(this.textTextDay, informationPublishedAt);
            TextViewBindingAdapter.setText(this.textTextView, informationText);
            TextViewBindingAdapter.setText(this.titleTextView, informationTitle);
        }
    }
}
