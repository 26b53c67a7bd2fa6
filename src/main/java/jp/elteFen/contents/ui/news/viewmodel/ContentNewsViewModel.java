/*
 * Holds one news list cell and acts as its own binding model. initView reads a NewsModel and falls
 * back to other values or to null where the title, media, category or external content is missing.
 * It sizes the image to a 16:9 box of the given width. It then binds itself to the cell layout and
 * binds a converted post-information model to a nested postInfo view. Both bindings are created in
 * the constructor, before initView writes to them.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellContentNewsItemBinding;
import jp.elteFen.app.databinding.CellContentPostInformationBinding;
import jp.elteFen.contents.domain.model.ExternalContentModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

public class ContentNewsViewModel extends RecyclerView.ViewHolder {

    private Integer id;
    private String title;
    private String name;
    private String createAt;
    private String imageURL;
    private boolean newLabelOn;
    private String mediaName;
    private int imageW;
    private int imageH;
    private String iconUrl;
    private String externalName;
    private int imageType;
    private int iconW;
    private int iconH;

    public int getIconH() {
        return iconH;
    }

    public void setIconH(int iconH) {
        this.iconH = iconH;
    }

    public int getIconW() {
        return iconW;
    }

    public void setIconW(int iconW) {
        this.iconW = iconW;
    }

    public CellContentNewsItemBinding mBinding;
    public CellContentPostInformationBinding mPostInformationBinding;

    public ContentNewsViewModel(final View view) {
        super(view);
        view.setClickable(true);
        mBinding = DataBindingUtil.bind(view);
        // Binds the included postInfo view on its own, because its post variable belongs to a
        // separate generated binding class.
        mPostInformationBinding = DataBindingUtil.bind(mBinding.getRoot().findViewById(R.id.postInfo));
    }

    public CellContentNewsItemBinding getBinding() {
        return mBinding;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Shares the imageURL field with getImageURL and setImageURL, so both name pairs read and
     * write the same value.
     */
    public String getImageFile() {
        return imageURL;
    }

    public void setImageFile(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean isNewLabelOn() {
        return newLabelOn;
    }

    public void setNewLabelOn(boolean newLabelOn) {
        this.newLabelOn = newLabelOn;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getImageH() {
        return imageH;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public int getImageW() {
        return imageW;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getExternalName() {
        return externalName;
    }

    public void setExternalName(String externalName) {
        this.externalName = externalName;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void initView(NewsModel newsModel, int imageW) {
        setId(newsModel.getId());
        // Falls back to the description only when the title is null; an empty title string is kept
        // as is.
        setTitle(newsModel.getTitle() == null ? newsModel.getDescription() : newsModel.getTitle());
        setCreateAt(DateFormatUtils.INSTANCE.defaultDateFormat(newsModel.getPublishedAt()));
        setNewLabelOn(newsModel.isNew());
        if (newsModel.getMediaModel() != null){
            setImageFile(newsModel.getMediaModel().getThumbnail());
            setMediaName(newsModel.getMediaModel().getThumbnail());
        } else {
            // Clears the image so that a recycled holder does not keep the previous item's
            // thumbnail.
            setImageFile(null);
        }
        setImageType(newsModel.getImageType());
        if (newsModel.getCategoryModel() != null) {
            setName(newsModel.getCategoryModel().getName());
            setIconUrl(newsModel.getCategoryModel().getIcon());
            // The icon gets a fixed 100 by 100 size whenever a category exists.
            setIconH(100);
            setIconW(100);
        } else {
            // Nulls the name and icon URL so that a reused holder shows none of the previous row's
            // category.
            setName(null);
            setIconUrl(null);
        }
        setImageW(imageW);
        // Divides before multiplying, so the width is truncated to a multiple of 16 first: 1080
        // gives 1080/16 = 67, times 9 = 603, not the exact 607.
        setImageH(imageW / 16 * 9);
        ExternalContentModel externalContentModel = newsModel.getExternalContentModel();
        if (externalContentModel != null) {
            setExternalName(externalContentModel.getName());
        } else {
            // Clears any external source name left over from a previous bind.
            setExternalName(null);
        }
        // Binds this holder only after every field is set, so the layout reads the finished
        // values.
        mBinding.setNews(this);
        // Post information comes from a separate view model built from the same NewsModel and goes
        // to the nested postInfo binding.
        ContentPostInformationViewModel model = ContentPostInformationViewModel.convert(newsModel);
        mPostInformationBinding.setPost(model);
    }
}
