/*
 * Row holder for an image-only news cell; it is also the object that the cell's binding reads.
 * setBrand fills in the image URL and a display size, then passes itself to the binding with
 * setNews. The getters must therefore hold their new values before that call.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellContentNewsImageBinding;
import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.contents.domain.model.NewsModel;

/**
 * 画像だけのセル。ViewHolder がそのままバインドするデータを持つ
 */
public class ContentNewsImageViewModel extends RecyclerView.ViewHolder {

    private String url;
    private int imageW;
    private int imageH;

    public CellContentNewsImageBinding mBinding;

    public ContentNewsImageViewModel(final View view) {
        super(view);
        view.setClickable(true);
        mBinding = DataBindingUtil.bind(view);
    }

    public String getImageFile() {
        return url;
    }

    public int getImageW() {
        return imageW;
    }

    public int getImageH() {
        return imageH;
    }

    /**
     * 画面幅いっぱいに、画像の縦横比のまま表示する (比率が分からなければ 16:9)
     */
    public void setBrand(NewsModel brand) {
        MediaModel media = brand.getMediaModel();
        // When there is no media, the URL is null.
        url = media != null ? media.getFile() : null;
        imageW = itemView.getResources().getDisplayMetrics().widthPixels;
        // The height keeps the media's ratio at full screen width: 800 by 600 on a 1080-pixel
        // screen gives 600 * 1080 / 800 = 810. When there is no usable size, the fallback divides
        // first, 1080 / 16 = 67, then 67 * 9 = 603.
        imageH = media != null && media.getWidth() > 0 && media.getHeight() > 0
                ? media.getHeight() * imageW / media.getWidth() : imageW / 16 * 9;
        mBinding.setNews(this);
    }

    public CellContentNewsImageBinding getBinding() {
        return mBinding;
    }
}
