/*
 * Parcelable model holding the stores available for check-in plus a title and body, built from an
 * API entity, which can tell whether a main member still has a store left to check in.
 */
package jp.elteFen.checkin.domain.model

import android.os.Parcelable
import jp.elteFen.api.response.entity.CheckInAvailableStoreListEntity
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.store.domain.model.StoreModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckInAvailableStoreListModel(
        var checkIns: List<StoreModel> = ArrayList(),
        var title: String? = null,
        var body: String? = null) : Parcelable {

    // True when a main member has at least one store not yet checked in
    fun hasCanCheckInStore(): Boolean =
            checkIns.find { !it.isCheckedIn } != null && OwdLoginManager.instance.isMainMember

    companion object {
        @JvmStatic
        fun converts(entity: CheckInAvailableStoreListEntity): CheckInAvailableStoreListModel {
            val model = CheckInAvailableStoreListModel()

            // Each entity store is converted with StoreModel.convert in its original order into a
            // new list; an empty entity list yields a model with no stores.
            val storeList = mutableListOf<StoreModel>()
            entity.checkIns.forEach {
                storeList.add(StoreModel.convert(it))
            }
            model.checkIns = storeList
            model.title = entity.title
            model.body = entity.body
            return model
        }
    }
}
