/*
 * Declares the binding for the cell_search_prefecture layout. It holds a ContentModel and exposes
 * it through a getter, and leaves setContentModel, which does the view updates, to the concrete
 * subclass. The inflate overloads create a new view tree together with its binding, while bind
 * attaches a binding to a view that already exists. The shorter overloads pass the default binding
 * component to the longer ones.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.store.domain.model.ContentModel;

public abstract class CellSearchPrefectureBinding extends ViewDataBinding {

    /**
     * Holds the model set through setContentModel; getContentModel returns it as is, possibly
     * null.
     */
    @Bindable
    protected ContentModel mContentModel;

    protected CellSearchPrefectureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContentModel(@Nullable jp.elteFen.store.domain.model.ContentModel ContentModel);

    @Nullable
    public jp.elteFen.store.domain.model.ContentModel getContentModel() {
        return mContentModel;
    }

    @NonNull
    public static CellSearchPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSearchPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_search_prefecture and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<CellSearchPrefectureBinding>inflateInternal(inflater, R.layout.cell_search_prefecture, root, attachToRoot, component);
    }
    @NonNull
    public static CellSearchPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSearchPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false inflates the row on its own, not attached to any view group.
        return ViewDataBinding.<CellSearchPrefectureBinding>inflateInternal(inflater, R.layout.cell_search_prefecture, null, false, component);
    }
    public static CellSearchPrefectureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSearchPrefectureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Unlike inflate, bind creates no new views: it ties a binding to a view already inflated
        // from cell_search_prefecture.
        return (CellSearchPrefectureBinding)bind(component, view, R.layout.cell_search_prefecture);
    }
}
