package jp.elteFen.store.ui.search;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.BR;
import jp.elteFen.store.domain.model.ContentModel;

/**
 * 検索画面の1行. The holder binds itself as the content variable of the label, content and store
 * cells, which read its name and title.
 */
public class StoreSearchCellViewModel extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;
    private ContentModel mContent;

    public StoreSearchCellViewModel(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setContent(ContentModel content) {
        mContent = content;
        mBinding.setVariable(BR.content, this);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public String getName() {
        return mContent != null ? mContent.getName() : null;
    }

    public String getTitle() {
        return mContent != null ? mContent.getTitle() : null;
    }
}
