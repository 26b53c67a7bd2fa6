/*
 * Concrete binding for the information detail layout: it finds nine views, observes the assigned
 * information model, and writes its published date, text and title into three text views. A dirty
 * bitmask coordinates the work: setInformation or a model change sets 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock and rewrites all three texts when
 * either bit is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class FragmentInformationDetailBindingImpl extends FragmentInformationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 8; title, date and text come from binding tags at slots 1
        // to 3, and the root container sits at 0.
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.native_layout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.detailBtn, 8);
    }

    public FragmentInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three tagged text views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.webview.ui.CustomWebView) bindings[4]
            );
        // Clears the binding tag left on each tagged view, including the root container.
        this.container.setTag(null);
        this.date.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit within the 0x3 mask.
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
        // 20 matches the id that setInformation sends through notifyPropertyChanged; any other id
        // returns false.
        if (20 == variableId) {
            setInformation((jp.elteFen.information.domain.model.InformationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformation(@Nullable jp.elteFen.information.domain.model.InformationModel Information) {
        // Observes the model in slot 0 so its changes come back through onFieldChange.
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
                return onChangeInformation((jp.elteFen.information.domain.model.InformationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(jp.elteFen.information.domain.model.InformationModel Information, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit; other property ids report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets updates made during binding trigger a new pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.information.domain.model.InformationModel information = mInformation;
        java.lang.String informationText = null;
        java.lang.String informationTitle = null;
        java.lang.CharSequence informationPublishedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values null, so the date, text and title are all
                // cleared.
                if (information != null) {
                    // read information.text
                    informationText = information.getText();
                    // read information.title
                    informationTitle = information.getTitle();
                    // read information.publishedDate
                    informationPublishedDate = information.getPublishedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // publishedDate is passed as a CharSequence while text and title are Strings; setText
            // accepts either.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, informationPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, informationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
