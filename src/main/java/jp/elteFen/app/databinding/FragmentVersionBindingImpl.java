/*
 * Shows a VersionViewModel in three text views of fragment_version: a formatted version label, a
 * formatted user id label and the plain license text. setData stores the model, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the flags under the lock, then rewrites all three texts if either bit was set.
 * No view has an id entry, so mapBindings finds the four views through their layout tags.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.version.VersionViewModel;

/**
 * Binding impl.
 */
public class FragmentVersionBindingImpl extends FragmentVersionBinding {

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
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the ScrollView root and slots 1 to 3 are the text views. Each plain tag is
        // cleared once the view is mapped.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // 12 is the id this class uses for data, the same id that setData reports through
        // notifyPropertyChanged. Any other id returns false.
        if (12 == variableId) {
            setData((VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VersionViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-refresh bit, and the lock stops executeBindings from
            // reading and clearing the flags halfway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersionViewModel data = mData;
        // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts
        // are rewritten. Once a pass has reset the flags to 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String dataVersion = null;
            String dataUserId = null;
            String dataLicense = null;
            // With a null model all three values stay null, so both labels are formatted with a
            // null argument and the license text becomes null.
            if (data != null) {
                // read data.version
                dataVersion = data.version;
                // read data.userId
                dataUserId = data.userId;
                // read data.license
                dataLicense = data.license;
            }
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.version_label, dataVersion));
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.version_user_id, dataUserId));
            TextViewBindingAdapter.setText(this.mboundView3, dataLicense);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
