/*
 * Shows the item top screen as a swipe-to-refresh RecyclerView and acts as the view side of
 * ItemTopContract: it creates ItemTopPresenter, hands it to ItemTopAdapter, and the presenter
 * calls back into setData, showProgress, showAlert and the navigation methods. On resume it
 * changes the layout params of the container, bottom navigation and toolbar found in the shared
 * view tree, and onPause puts the margin back and clears the scroll flags. A bus subscription made
 * in onCreate sets a flag when favorite brands change, and the next onResume clears the adapter
 * and reloads. The binding and adapter are built once and reused when the view is created again.
 */
package jp.elteFen.item.ui.top

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.databinding.FragmentItemTopBinding
import jp.elteFen.app.event.RxFavoriteBrandChangeEvent
import jp.elteFen.app.manager.adobe.OwdAdobeManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.brand.ui.favorite.BrandFavoriteActivity
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.item.domain.model.ItemTopModel
import jp.elteFen.webview.ui.base.BaseWebViewActivity

class ItemTopFragment : EAPBaseFragment(), ItemTopContract.View {

    private var adapter: ItemTopAdapter? = null
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root.
     */
    private var binding: FragmentItemTopBinding? = null

    private lateinit var presenter: ItemTopContract.Presenter

    private var rootView: ViewGroup? = null
    private var layout: CoordinatorLayout.LayoutParams? = null
    /**
     * Holds the bottom navigation's params, not the container's; setLayoutParam assigns them back
     * to that view.
     */
    private var coordinatorLayout: CoordinatorLayout.LayoutParams? = null
    /**
     * Container bottom margin read in initToolBar; stays 0 if the container's params are not
     * CoordinatorLayout params.
     */
    private var layoutMargin: Int = 0
    private var appBarParams: AppBarLayout.LayoutParams? = null

    private lateinit var disposables: CompositeDisposable
    private var isReload: Boolean = false  // お気に入りブランド変更時にリロードするかどうかのフラグ

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here initializes disposables before onDestroy clears it, and change events
        // are recorded even while the fragment is paused.
        subscribeEvents()
        isReload = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and initializes, so presenter is set before onViewCreated
        // uses it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_item_top,
                    container,
                    false
            )
            initToolBar(container)

            initPresenter()
            // Must follow initPresenter, because the adapter is built with the lateinit presenter
            // and would throw otherwise.
            initRecyclerView()
        }
        return binding?.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Zero margin while visible; for example, a bottom margin of 56 read at init becomes 0
        // here and returns to 56 in onPause.
        layout?.setMargins(0, 0, 0, 0)
        // Standard AppBarLayout flags: the toolbar scrolls off with the content, comes back on any
        // downward scroll and snaps fully in or out.
        appBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        // Assigns the edited params back so each view requests a new layout.
        setLayoutParam()

        setToolbarTitle()

        if (isReload) {
            // お気に入りブランドが変更された場合は再ロードする
            isReload = false
            // Same order as the swipe listener: clear the adapter first, then load fresh data.
            adapter?.onRefresh()
            presenter.load()
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume: restores the bottom margin read in initToolBar and clears the scroll
        // flags.
        layout?.setMargins(0, 0, 0, layoutMargin)
        appBarParams?.scrollFlags = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the bus subscription while leaving the composite reusable.
        disposables.clear()
    }

    override fun getAnalyticsPageData(): String = ResourceUtils.getString(R.string.ga_ec_search)

    override fun getAnalyticsScreenView(): ScreenView? =
        ScreenView(ResourceUtils.getString(R.string.ga_ec_search_ea), null, null)

    override fun initPresenter() {
        presenter = ItemTopPresenter()
        presenter.setView(this)
        presenter.setRepository()
    }

    override fun setupViews() {
        presenter.load()
    }

    override fun showProgress(isShow: Boolean) {
        // Presenter callbacks become no-ops when there is no binding.
        val binding = binding ?: return
        binding.progress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(viewOn: Boolean) {
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun isRefreshing(): Boolean {
        val binding = binding ?: return false
        return binding.swipeRefreshLayout.isRefreshing
    }

    override fun showAlert(message: String) {
        // Without a fragment manager the alert is dropped; both button callbacks below are empty.
        fragmentManager ?: return
        val alertDialogFragment = AlertDialogFragment.newInstance(
                message,
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                    }

                    override fun onNegativeButtonClick() {
                    }
                })
        alertDialogFragment.show(fragmentManager!!, alertDialogFragment.tag)
    }

    override fun setData(itemTopModels: ArrayList<ItemTopModel>) {
        adapter?.setData(itemTopModels)
    }

    /** タイトルを設定する */
    override fun setToolbarTitle() {
        val activity = activity
        // Only a MainActivity host gets a title; other hosts are left unchanged.
        if (activity is MainActivity) {
            activity.setToolbarTitle(getString(R.string.item_title))
        }
    }

    /** 検索画面を表示する */
    override fun showSearch() {
        // The search URL comes from a string resource with the same tracking parameters as
        // showItem, which uses "001" only as its fallback brand code.
        val url = OwdAdobeManager.getAddAdobeParamUrl(
            getString(R.string.item_web_page_search), "001", R.string.adobe_url_param_value_item_search)
        showWebView(url.toString())
    }

    /** お気に入りブランド画面を表示する */
    override fun showFavoriteBrand() {
        val intent = Intent(requireContext(), BrandFavoriteActivity::class.java)
        startActivity(intent)
    }

    /** 商品のWEBページを表示する */
    override fun showItem(itemTopModel: ItemTopModel) {
        // When brandModel or its brandCode is null, the brand code falls back to "001".
        val url = OwdAdobeManager.getAddAdobeParamUrl(
            itemTopModel.brandModel?.crossetUrl.toString(), itemTopModel.brandModel?.brandCode ?: "001", R.string.adobe_url_param_value_item_search)
        showWebView(url.toString())
    }

    override fun sendClickTracking(category: String, categoryEa: String, action: String, label: String?) {
        // The analytics event and the engagement event share action and label and differ only in
        // category.
        super.trackingEvent(
            GAEvent(category, action, label, null),
            Event(categoryEa, action, label, null)
        )
    }

    override fun sendSearchAction() {
        // requireActivity throws when detached, unlike fbTrackState, which passes a possibly null
        // activity.
        val activity = requireActivity() as Activity
        val category: String = ResourceUtils.getString(R.string.ga_event_ec_search)
        val action: String = ResourceUtils.getString(R.string.ga_event_ec_search_name)
        val label: String = ResourceUtils.getString(R.string.ga_event_ec_search_category)
        EAPBaseApplication.getGAManager().sendCustomEvent(activity, category, action, label, null)
    }

    private fun showWebView(url: String) {
        val intent = Intent(requireContext(), BaseWebViewActivity::class.java)
        intent.data = Uri.parse(url)

        // These extra keys are strings that BaseWebViewActivity must read under the same names.
        intent.putExtra("KeyIsShowBottom", true)

        intent.putExtra("KeyUseSSO", true)

        startActivity(intent)
    }

    override fun fbTrackState() {
        val activity = activity as Activity?
        val category: String = ResourceUtils.getString(R.string.ga_event_online_search)
        val action: String = ResourceUtils.getString(R.string.ga_event_online_search_name)
        val label: String = ResourceUtils.getString(R.string.ga_event_online_search_category)
        EAPBaseApplication.getGAManager().sendCustomEvent(activity, category, action, label,null)
    }

    fun initRecyclerView() {
        val binding = binding ?: return
        // The guard keeps the decoration and refresh listener from being added twice, which would
        // stack item decorations.
        if (adapter == null) {
            adapter = ItemTopAdapter(presenter)
            val context = requireContext()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.addItemDecoration(ItemTopDecoration(resources))
            binding.recyclerView.adapter = adapter

            // Pull-to-refresh follows the same clear-then-load order as a favorite-brand reload.
            binding.swipeRefreshLayout.setOnRefreshListener {
                adapter?.onRefresh()
                presenter.load()
            }
        }
    }

    private fun initToolBar(container: ViewGroup?) {
        // With no container, or other params types, every field stays null and onResume, onPause
        // and setLayoutParam change nothing.
        if (container != null && container.layoutParams is CoordinatorLayout.LayoutParams) {
            layout = container.layoutParams as CoordinatorLayout.LayoutParams
            rootView = container
            layoutMargin = layout!!.bottomMargin
            // Assumes the activity's root view holds both the bottom navigation and the toolbar; a
            // missing view fails when its layoutParams are read.
            coordinatorLayout = container.rootView
                    .findViewById<BottomNavigationView>(R.id.bottomNavigation)
                    .layoutParams as CoordinatorLayout.LayoutParams
            appBarParams = container.rootView
                    .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
                    .layoutParams as AppBarLayout.LayoutParams
        }
    }

    private fun setLayoutParam() {
        val rootView = rootView ?: return

        // Reassigning the same params objects makes the views lay out again with the margin and
        // flags set earlier.
        rootView.layoutParams = layout
        rootView.rootView.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .layoutParams = coordinatorLayout
        rootView.rootView.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .layoutParams = appBarParams
        rootView.invalidate()
    }

    /**
     * イベント監視.
     */
    private fun subscribeEvents() {
        disposables = CompositeDisposable()
        // Observed on the main thread so the flag is written on the same thread where onResume
        // reads it.
        disposables.add(RxEventBus.toFlowable(RxFavoriteBrandChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isReload = true
                })
    }

    companion object {
        fun newInstance(): ItemTopFragment {
            return ItemTopFragment()
        }
    }
}
