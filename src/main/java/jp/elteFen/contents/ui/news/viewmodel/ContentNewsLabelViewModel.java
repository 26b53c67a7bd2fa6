/*
 * Holds one news label cell and serves as its own data-binding source. setBrand copies the id and
 * image file from a NewsModel's media and scales the image height to the given width. It then
 * hands itself to the binding, so the layout reads these getters.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellContentNewsLabelBinding;
import jp.elteFen.contents.domain.model.NewsModel;

public class ContentNewsLabelViewModel extends RecyclerView.ViewHolder {

    private Integer id;
    private String url;
    private int imageW;
    private int imageH;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImageFile() {
        return url;
    }

    public void setImageFile(String url) {
        this.url = url;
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

    public CellContentNewsLabelBinding mBinding;

    public ContentNewsLabelViewModel(final View view) {
        super(view);
        view.setClickable(true);
        mBinding = DataBindingUtil.bind(view);
    }

    public void setBrand(NewsModel brand, int w) {
        setId(brand.getId());
        setImageFile(brand.getMediaModel().getFile());
        int imageWidth = brand.getMediaModel().getWidth();
        int imageHeight = brand.getMediaModel().getHeight();
        setImageW(w);
        // Keeps the media aspect ratio: a 600x400 image at w=300 gives 400*300/600 = 200.
        // Multiplying before dividing means integer truncation happens once, and a zero media
        // width throws ArithmeticException.
        setImageH(imageHeight * w / imageWidth);
        mBinding.setNews(this);
    }

    public CellContentNewsLabelBinding getBinding() {
        return mBinding;
    }
}
