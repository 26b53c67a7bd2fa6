/*
 * Shows a ContentDetailViewModel on the content detail layout. Whenever the model is set or the
 * binding is invalidated, it reads the model's texts, media count and play flag, then writes them
 * into text views and into the visibility of labels and icons. A dirty-flag word, guarded by the
 * instance lock, links the setters to executeBindings. setContent, invalidateAll and changes
 * reported by the included post-information binding each set a bit, and executeBindings takes and
 * clears the word before choosing which views to touch. The included binding, postInfo, is passed
 * along on every pass, invalidation, pending check and lifecycle owner change.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.detail.ui.viewmodel.ContentDetailViewModel;

public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding {

    /**
     * Holds the single included layout. The view in slot 1 contains an include of
     * cell_content_post_information, and that layout's binding is stored in slot 11 of the 19-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"cell_content_post_information"},
            new int[] {11},
            new int[] {R.layout.cell_content_post_information});
        // Views that have only an id and no expression are found by id and get slots 12 to 18.
        // Slots 0 to 10 and the include in slot 11 come first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srollView, 12);
        sViewsWithIds.put(R.id.imageViewLayout, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.mediaInfo, 17);
        sViewsWithIds.put(R.id.detailBtn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView7;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView9;

    /**
     * Maps the inflated tree once into a 19-slot array, using the layout's tags and the two static
     * tables, and passes the array to the private constructor.
     */
    public FragmentContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only postInfo is watched, as local field
        // 0. The casts must follow the parent constructor's parameter order, and each slot holds
        // the view type its tag or id gave it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.elteFen.app.databinding.CellContentPostInformationBinding) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Clears the tags that were used to find these views while mapping. The root's tag is set
        // again by setRootTag below.
        this.createDay.setTag(null);
        this.customFontTextView2.setTag(null);
        this.customFontTextView3.setTag(null);
        this.imageCount.setTag(null);
        this.imagePlay.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding, so its changes come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.postInfo);
        this.redingTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees all the
        // views. It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any other pending bits. 0x4 lies inside the 0x6
                // mask, so the next pass reads the model again and rewrites every model-driven
                // view.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        postInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from the included binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, because the included binding guards its own flags.
        if (postInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a ContentDetailViewModel or null,
        // or the cast throws ClassCastException. Any other id changes nothing and returns false.
        if (8 == variableId) {
            setContent((ContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ContentDetailViewModel Content) {
        // Null is allowed. The next pass then treats every field as absent and hides the bound
        // views.
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites every model-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // No view changes here; the rebind is only scheduled, and the views are updated later in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle owner as this one.
        postInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is postInfo. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePostInfo((jp.elteFen.app.databinding.CellContentPostInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostInfo(jp.elteFen.app.databinding.CellContentPostInformationBinding PostInfo, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which lies outside the 0x6 mask, so the next
        // pass skips the model-driven views and only runs the included binding.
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
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when content is null: null texts, a count of 0 and a false play
        // flag, so every view whose visibility is bound ends up GONE.
        java.lang.String contentExternalName = null;
        int contentMediaCount = 0;
        java.lang.String contentPublishedAt = null;
        java.lang.String contentTitle = null;
        java.lang.String contentName = null;
        int contentMediaCountMoreOneViewVISIBLEViewGONE = 0;
        boolean contentIsPlayImageOn = false;
        java.lang.String contentDescription = null;
        java.lang.String stringValueOfcontentMediaCount = null;
        int contentExternalNameIsNullViewGoneViewVisible = 0;
        // Read once into a local, so the whole pass uses one model even if setContent runs at the
        // same time.
        jp.elteFen.contents.ui.detail.ui.viewmodel.ContentDetailViewModel content = mContent;
        int contentPublishedAtIsNullViewGoneViewVISIBLE = 0;
        int contentIsPlayImageOnViewVISIBLEViewGONE = 0;
        int contentTitleIsNullViewGoneViewVISIBLE = 0;
        int contentNameIsNullViewGoneViewVISIBLE = 0;
        java.lang.String contentIcon = null;
        int contentIconIsNullViewGoneViewVISIBLE = 0;
        boolean contentExternalNameNotNull = false;
        boolean contentMediaCountMoreOne = false;
        boolean contentPublishedAtNotNull = false;
        boolean contentTitleNotNull = false;
        boolean contentNameNotNull = false;
        boolean contentIconNotNull = false;

        // Values are recomputed only for a model change (0x2) or a full invalidation (0x4). A lone
        // 0x1 goes straight to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model no getter is called, and the defaults above are kept.
                if (content != null) {
                    // read content.externalName
                    contentExternalName = content.getExternalName();
                    // read content.mediaCount
                    contentMediaCount = content.getMediaCount();
                    // read content.isPlayImageOn
                    contentIsPlayImageOn = content.isPlayImageOn();
                    // read content.publishedAt
                    contentPublishedAt = content.getPublishedAt();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.name
                    contentName = content.getName();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.icon
                    contentIcon = content.getIcon();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentIsPlayImageOn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (content.externalName) != (null)
                contentExternalNameNotNull = (contentExternalName) != (null);
                // read (content.mediaCount) > (1)
                contentMediaCountMoreOne = (contentMediaCount) > (1);
                // read String.valueOf(content.mediaCount)
                stringValueOfcontentMediaCount = java.lang.String.valueOf(contentMediaCount);
                // read content.isPlayImageOn ? View.VISIBLE : View.GONE
                contentIsPlayImageOnViewVISIBLEViewGONE = ((contentIsPlayImageOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (content.publishedAt) != (null)
                contentPublishedAtNotNull = (contentPublishedAt) != (null);
                // read (content.title) != (null)
                contentTitleNotNull = (contentTitle) != (null);
                // read (content.name) != (null)
                contentNameNotNull = (contentName) != (null);
                // read (content.icon) != (null)
                contentIconNotNull = (contentIcon) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(contentExternalNameNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentMediaCountMoreOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentPublishedAtNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentTitleNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentNameNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentIconNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read content.externalName != null ? View.VISIBLE : View.GONE
                contentExternalNameIsNullViewGoneViewVisible = ((contentExternalNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.mediaCount > 1 ? View.VISIBLE : View.GONE
                contentMediaCountMoreOneViewVISIBLEViewGONE = ((contentMediaCountMoreOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.publishedAt != null ? View.VISIBLE : View.GONE
                contentPublishedAtIsNullViewGoneViewVISIBLE = ((contentPublishedAtNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.title != null ? View.VISIBLE : View.GONE
                contentTitleIsNullViewGoneViewVISIBLE = ((contentTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.name != null ? View.VISIBLE : View.GONE
                contentNameIsNullViewGoneViewVISIBLE = ((contentNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.icon != null ? View.VISIBLE : View.GONE
                contentIconIsNullViewGoneViewVISIBLE = ((contentIconNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a mediaCount of 3 puts the text "3" in mboundView9 and makes both it and
        // imageCount VISIBLE. A count of 1 or 0 hides both, though the count is still written as
        // text. An empty but non-null title stays VISIBLE, because only null hides a view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDay, contentPublishedAt);
            this.createDay.setVisibility(contentPublishedAtIsNullViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFontTextView2, contentName);
            this.customFontTextView2.setVisibility(contentNameIsNullViewGoneViewVISIBLE);
            // customFontTextView3 receives the description text, but its visibility is never set
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFontTextView3, contentDescription);
            this.imageCount.setVisibility(contentMediaCountMoreOneViewVISIBLEViewGONE);
            this.imagePlay.setVisibility(contentIsPlayImageOnViewVISIBLEViewGONE);
            this.imageView2.setVisibility(contentIconIsNullViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, contentExternalName);
            this.mboundView7.setVisibility(contentExternalNameIsNullViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfcontentMediaCount);
            this.mboundView9.setVisibility(contentMediaCountMoreOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redingTitle, contentTitle);
            this.redingTitle.setVisibility(contentTitleIsNullViewGoneViewVISIBLE);
        }
        // Runs on every pass, whatever the flags, so the post-information layout updates even when
        // only bit 0x1 was set.
        executeBindingsOn(postInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
