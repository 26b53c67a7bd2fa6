/*
 * Binds a walkthrough page: the WalkThroughPageModel given through setWalkThroughPageModel or
 * setVariable supplies the title shown in the TextView held in mboundView3. The setter and
 * invalidateAll raise bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * swaps the bits out, and if either bit is set it reads the model's title and writes it to the
 * text view. The view pager and indicator are only mapped and handed to the superclass; nothing
 * here writes to them.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.appImage.AppImageViewPager;

/**
 * Binding impl.
 */
public class FragmentAppAppealImageBindingImpl extends FragmentAppAppealImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        // Slots 1 and 2 come from this id table; slot 3, the title view, is not in it, and the
        // array still needs four slots to hold it.
        sViewsWithIds.put(R.id.tutorialPagerIndicator, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public FragmentAppAppealImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppAppealImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppImageViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // This view's tag is cleared once the view is stored.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh; it replaces any pending 0x1, but the test in
                // executeBindings accepts either bit.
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
        // Only id 60 is taken; any other id returns false and changes nothing.
        if (60 == variableId) {
            setWalkThroughPageModel((WalkThroughPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalkThroughPageModel(@Nullable WalkThroughPageModel WalkThroughPageModel) {
        this.mWalkThroughPageModel = WalkThroughPageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        WalkThroughPageModel walkThroughPageModel = mWalkThroughPageModel;
        // 0x3 covers both bits. Example: setWalkThroughPageModel on a clean binding leaves the
        // flags at 0x1, and 0x1 & 0x3 is 1, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            String walkThroughPageModelTitle = null;
            // With a null model the title stays null, and null is passed to setText.
            if (walkThroughPageModel != null) {
                // read walkThroughPageModel.title
                walkThroughPageModelTitle = walkThroughPageModel.getTitle();
            }
            TextViewBindingAdapter.setText(this.mboundView3, walkThroughPageModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkThroughPageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
