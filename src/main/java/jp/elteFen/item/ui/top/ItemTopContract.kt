/*
 * Pairs the item top screen's view and presenter interfaces. The presenter receives lifecycle
 * calls and click events, including those the adapter forwards. It answers through view methods
 * such as setData, showSearch or showItem. The view also exposes refresh and progress state and
 * analytics hooks.
 */
package jp.elteFen.item.ui.top

import jp.elteFen.app.presentation.TabModuleBaseView
import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView
import jp.elteFen.item.domain.model.ItemTopModel

class ItemTopContract {
    interface View : BaseView, TabModuleBaseView {
        fun setupViews()
        fun setData(itemTopModels: ArrayList<ItemTopModel>)
        fun setRefreshing(viewOn: Boolean)
        fun isRefreshing(): Boolean
        fun showProgress(isShow: Boolean)
        fun showSearch()
        fun showFavoriteBrand()
        fun showItem(itemTopModel: ItemTopModel)
        fun showAlert(message: String)
        fun sendSearchAction()
        fun sendClickTracking(category: String, categoryEa: String, action: String, label: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun onViewCreated()
        fun load()
        fun setRepository()
        fun onClickSearch()
        fun onClickFavoriteBrand()
        fun onClickItem(itemTopModel: ItemTopModel)
    }
}
