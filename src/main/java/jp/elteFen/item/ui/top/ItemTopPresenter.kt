/*
 * Drives the item top screen. It fetches all brand groups on an IO thread, handles the results on
 * the main thread, and turns them into a display list of a header, favorited brands, an optional
 * empty marker and a footer. setView and setRepository must run before onViewCreated or load,
 * because the view is lateinit and the repository is force-unwrapped. Both the success and the
 * error path clear progress and refreshing and push a list, so neither outcome leaves the screen
 * loading. Click handlers send tracking events built from string resources, then navigate through
 * the view.
 */
package jp.elteFen.item.ui.top

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.onwardapp.R
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.BrandRepository
import jp.elteFen.api.response.EapResponseCode
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.brand.domain.model.BrandGroupModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.item.domain.model.ItemTopModel

class ItemTopPresenter : ItemTopContract.Presenter {
    private var brandRepository: BrandRepository? = null

    private lateinit var view: ItemTopContract.View

    override fun setView(view: ItemTopContract.View) {
        this.view = view
    }

    override fun setRepository() {
        brandRepository = BrandRepository()
    }

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun load() {
        // The full progress indicator is shown only when no pull-to-refresh is running, so the two
        // indicators do not appear together.
        view.showProgress(view.isRefreshing().not())
        brandRepository!!.getBrands("all")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object: NetworkObserver<List<BrandGroupModel>>() {
                    override fun onRequestSuccess(brandGroupModels: List<BrandGroupModel>) {
                        view.showProgress(false)
                        view.setRefreshing(false)
                        view.setData(createDisplayList(brandGroupModels))
                    }

                    override fun onRequestError(responseModel: ErrorResponseModel) {
                        when {
                            // Messages supplied by the server are shown as they are; every other
                            // error code goes to NetworkObserver's default handling.
                            responseModel.errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR -> {
                                view.showAlert(responseModel.errorMessage)
                            }
                            else -> {
                                super.onRequestError(responseModel)
                            }
                        }
                        view.showProgress(false)
                        view.setRefreshing(false)
                        // An empty input still yields the header, empty and footer rows.
                        view.setData(createDisplayList(ArrayList()))
                    }
                })
    }

    /**
     * Example: brands A (favorited, url "x"), B (not favorited) and C (favorited, url "") give
     * [Header, Item(A), Footer]. If no brand qualifies, the result is [Header, Empty, Footer].
     */
    private fun createDisplayList(brandGroupModels: List<BrandGroupModel>): ArrayList<ItemTopModel> {
        val list = arrayListOf(ItemTopModel(ItemTopModel.Type.Header, null))
        if (brandGroupModels.isNotEmpty()) {
            for (brandGroupModel in brandGroupModels) {
                for (i in 0 until brandGroupModel.brands.size) {
                    val brandModel = brandGroupModel.brands[i]
                    val crossetUrl = brandModel.crossetUrl
                    val isFavorited = brandModel.isFavorited
                    if (isFavorited && crossetUrl != null) {
                        if (crossetUrl.isNotEmpty()) {
                            list.add(ItemTopModel(ItemTopModel.Type.Item, brandModel))
                        }
                    }
                }
            }
        }
        // A size of 1 means only the header is present, so no brand qualified.
        if (list.size == 1) {
            list.add(ItemTopModel(ItemTopModel.Type.Empty, null))
        }
        list.add(ItemTopModel(ItemTopModel.Type.Footer, null))
        return list
    }

    override fun onClickSearch() {
        view.sendSearchAction()
        // Search tracking passes no label.
        view.sendClickTracking(
                ResourceUtils.getString(R.string.ga_ec_search_detail_category),
                ResourceUtils.getString(R.string.ga_ec_search_detail_category_ea),
                ResourceUtils.getString(R.string.ga_ec_search_detail_action),
                null
        )
        view.showSearch()
    }

    override fun onClickFavoriteBrand() {
        view.showFavoriteBrand()
    }

    override fun onClickItem(itemTopModel: ItemTopModel) {
        view.sendSearchAction()
    // The tapped brand's code is sent as the tracking label; it is null when the model carries no
    // brand.
    view.sendClickTracking(ResourceUtils.getString(R.string.ga_ec_search_brand_category), ResourceUtils.getString(R.string.ga_ec_search_brand_category_ea), ResourceUtils.getString(R.string.ga_ec_search_brand_action), itemTopModel.brandModel?.brandCode)
    view.showItem(itemTopModel)
    }

}
