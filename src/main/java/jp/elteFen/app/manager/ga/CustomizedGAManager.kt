/*
 * Keeps analytics custom dimensions for the logged-in user in step with login and membership
 * state, building on GAManager. setDimensionsIfNeeded chooses between a full reset through
 * setCustomDimensionCode and a lighter refresh, and both routes write the customer-code dimension.
 * Favorite store codes arrive two ways: fetched from CustomizedGAManagerRepository on the io
 * scheduler, or pushed through the RxEventBus subscription made at construction, which starts a
 * new session before applying them. Detected store visits are sent as a one-time dimension plus an
 * in-store event.
 */
package jp.elteFen.app.manager.ga

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.CustomizedGAManagerRepository
import jp.elteFen.app.R
import jp.elteFen.app.domain.usecase.login.LoginManager
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.core.manager.ga.GAManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils.getInteger
import jp.elteFen.store.domain.model.StoreModel

class CustomizedGAManager : GAManager() {

    private val mRepository: CustomizedGAManagerRepository
    private val mDisposables: CompositeDisposable

    /**
     * The disposable container is assigned before subscribeEvents runs, because subscribeEvents
     * adds its subscription to it.
     */
    init {
        mDisposables = CompositeDisposable()
        mRepository = CustomizedGAManagerRepository()
        subscribeEvents()
    }

    /**
     * Returns true when it starts a full code reset, and false when logged out; when a user-id
     * dimension already exists, the result is whether a favorite-store fetch was started.
     */
    fun setDimensionsIfNeeded(): Boolean {
        if (!LoginManager.getInstance().isLogin) {
            // 未ログイン
            setCustomDimensionCustomerCode()
            return false
        }
        if (hasCustomDimension(getInteger(R.integer.ga_custom_dimension_user_id))) {
            setCustomDimensionCustomerCode()
            return setCustomDimensionFavoriteStoreCodesIfNeeded()
        } else {
            // With no user-id dimension yet, the stored user code and token are applied as a full
            // reset.
            val code = SharedPreferencesManager.getInstance().userCode
            val token = SharedPreferencesManager.getInstance().token
            setCustomDimensionCode(code, token = token)
            return true
        }
    }

    fun setCustomDimensionCode(code: String, token: String) {
        setUserCode(code, token)
        // The check runs before the user-id dimension is written two lines below, so a new session
        // starts only when a user id was already set earlier.
        val hasCustomDimensionCustomer = hasCustomDimension(getInteger(R.integer.ga_custom_dimension_user_id))
        if (hasCustomDimensionCustomer) startNewSession(true)
        setCustomDimension(getInteger(R.integer.ga_custom_dimension_user_id), code)
        setCustomDimensionCustomerCode()
        setCustomDimensionFavoriteStoreCodes()
    }

    fun setCustomDimensionFavoriteStoreCodesIfNeeded(): Boolean {
        if (!LoginManager.getInstance().isLogin) {
            return false
        }
        // An existing favorite dimension means no refetch, so true is returned only when a fetch
        // is actually started.
        if (hasCustomDimension(getInteger(R.integer.ga_custom_dimension_favorite))) {
            return false
        } else {
            setCustomDimensionFavoriteStoreCodes()
            return true
        }
    }

    /**
     * お気に入り店舗コードの更新
     */
    fun setCustomDimensionFavoriteStoreCodes() {
        mRepository.favoriteStores
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<List<StoreModel>>() {
                    override fun onRequestSuccess(stores: List<StoreModel>) {
                        // Fetched codes are passed with newSession false, so a repository fetch
                        // never starts a session, unlike a bus event.
                        val strings = stores.map { it.storeCode }
                        setCustomDimensionFavoriteStoreCodes(strings, false)
                    }
                })
    }

    /**
     * 顧客コードの更新
     */
    fun setCustomDimensionCustomerCode() {
        val isMainMember = OwdLoginManager.getInstance().isMainMember
        // The value "0" is sent whenever the user is not a main member or no customer code is
        // stored.
        var code = "0"
        if (isMainMember) {
            val memberModel = SharedPreferencesManagerHelper.getMembershipInfo()?.member
            if (memberModel != null && memberModel.customerCode != null) {
                code = memberModel.customerCode
            }
        }
        setCustomDimension(getInteger(R.integer.ga_custom_dimension_customer_code), code)
    }

    /**
     * お気に入り店舗コードの更新
     * @param favoriteStoreCodes 新しいお気に入り店舗コード
     */
    fun setCustomDimensionFavoriteStoreCodes(favoriteStoreCodes: List<String>, newSession: Boolean) {
        if (newSession) {
            startNewSession(false)
        }
        // Sorting makes the value independent of list order; for example ["B2","A1"] is sent as
        // "A1,B2".
        val favoriteCodesDimensionValue = favoriteStoreCodes.sorted().joinToString(",")
        setCustomDimension(getInteger(R.integer.ga_custom_dimension_favorite), favoriteCodesDimensionValue)
        setFavoriteStoresProperty(favoriteStoreCodes)
    }

    /**
     * 来店店舗の送信
     * @param store 店舗
     */
    fun setCustomDimensionDetectedStore(store: StoreModel) {
        // The session is restarted before the store code is set, with the same false argument used
        // for bus-driven favorite changes.
        startNewSession(false)
        setOneTimeCustomDimension(getInteger(R.integer.ga_custom_dimension_detected_store), store.storeCode)
        sendInStoreEvent(store.storeCode)
    }

    private fun subscribeEvents() {
        // Bus events already carry the store codes, so no repository call is made; the
        // subscription is kept in mDisposables.
        val disposable = RxEventBus.toFlowable<RxFavoriteStoresChangeEvent>(RxFavoriteStoresChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> setCustomDimensionFavoriteStoreCodes(event.favoriteStoreCodes, true) }
        mDisposables.add(disposable)
    }

}
