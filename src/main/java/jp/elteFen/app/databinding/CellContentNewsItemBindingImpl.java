/*
 * Renders one news card from a news view model and drives the embedded post-information binding.
 * The constructor maps ten slots, including an included layout at slot 7, sets the full-rebind
 * flag and registers postInfo. setNews and changes reported by postInfo set bits in mDirtyFlags.
 * executeBindings then reads the model once, writes the title, image, image type and visibilities,
 * and always finishes by running postInfo's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to postInfo, so the child binding follows the parent
 * binding.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellContentNewsItemBindingImpl extends CellContentNewsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: mapBindings puts the included layout at index 7 under the view found
        // at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 4 is the RelativeLayout that contains the include, and 7 is the array index that
        // receives the included binding.
        sIncludes.setIncludes(4, 
            new String[] {"cell_content_post_information"},
            new int[] {7},
            new int[] {R.layout.cell_content_post_information});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are given only an id, with no binding expression, go in slots 8 and 9.
        sViewsWithIds.put(R.id.contentItem, 8);
        sViewsWithIds.put(R.id.articleUnderLine, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public CellContentNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellContentNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and that field is postInfo at local id
        // 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (CellContentPostInformationBinding) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            );
        this.content.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.newLabel.setTag(null);
        // Registers postInfo as a child, so its changes come back through onFieldChange and it is
        // rebound with this binding.
        setContainedBinding(this.postInfo);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is the full-rebind flag. The child is invalidated too, because its views are
            // not covered by this binding's flags.
            mDirtyFlags = 0x4L;
        }
        postInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (postInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setNews((jp.elteFen.contents.ui.news.viewmodel.ContentNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.elteFen.contents.ui.news.viewmodel.ContentNewsViewModel News) {
        this.mNews = News;
        synchronized(this) {
            // 0x2L is the news bit. OR-ing it in keeps any bit that is already set, such as 0x1L
            // from postInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding can observe live data on the same lifecycle.
        postInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id returns false.
                return onChangePostInfo((CellContentPostInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostInfo(CellContentPostInformationBinding PostInfo, int fieldId) {
        // A fieldId of 0 marks the whole postInfo binding as changed, and other property ids are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        int newsImageH = 0;
        int newsImageW = 0;
        int newsImageType = 0;
        java.lang.String newsImageFile = null;
        boolean newsIsNewLabelOn = false;
        int newsIsNewLabelOnViewVISIBLEViewGONE = 0;
        int newsImageFileViewGONEViewVISIBLE = 0;
        jp.elteFen.contents.ui.news.viewmodel.ContentNewsViewModel news = mNews;

        // 0x6L combines news (0x2) and full rebind (0x4). A postInfo-only change (0x1) skips all
        // model reads and view writes, and only executeBindingsOn(postInfo) runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default, so the label is GONE, the image
                // row is GONE and the title is null.
                if (news != null) {
                    // read News.title
                    newsTitle = news.getTitle();
                    // read News.imageH
                    newsImageH = news.getImageH();
                    // read News.imageW
                    newsImageW = news.getImageW();
                    // read News.imageType
                    newsImageType = news.getImageType();
                    // read News.imageFile
                    newsImageFile = news.getImageFile();
                    // read News.isNewLabelOn
                    newsIsNewLabelOn = news.isNewLabelOn();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(newsIsNewLabelOn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // For example, with a file the image row is VISIBLE, and with null it is GONE,
                    // which matches the visibility chosen below.
                    if((newsImageFile) != (null)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read newsIsNewLabelOn ? View.VISIBLE : View.GONE
                newsIsNewLabelOnViewVISIBLEViewGONE = ((newsIsNewLabelOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read newsImageFile == null ? View.GONE : View.VISIBLE
                newsImageFileViewGONEViewVISIBLE = (((newsImageFile) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five view writes share this single mask check, so they update together on each news
        // or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.mainImage, newsImageFile, newsImageW, newsImageH);
            this.mboundView1.setVisibility(newsImageFileViewGONEViewVISIBLE);
            // The int returned by getImageType goes to BindingUtils.setImageResource for the small
            // icon in slot 3.
            jp.elteFen.core.ui.util.BindingUtils.setImageResource(this.mboundView3, newsImageType);
            this.newLabel.setVisibility(newsIsNewLabelOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        // Runs whatever the child has pending, whether or not this binding's own flags were set.
        executeBindingsOn(postInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postInfo
        flag 1 (0x2L): news
        flag 2 (0x4L): null
        flag 3 (0x8L): newsImageFile == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): newsImageFile == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): news.isNewLabelOn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): news.isNewLabelOn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
