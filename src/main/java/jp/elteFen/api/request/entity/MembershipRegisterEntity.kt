/*
 * Builds the member-registration request body from a MembershipRegisterModel, copying its fields
 * one to one and adding a JSON array of mail magazine opt-ins. createRequestParam is the entry
 * point and calls createMailMagazineParam for the last field. Site and store magazine choices are
 * merged into that single array.
 */
package jp.elteFen.api.request.entity

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.elteFen.membership.domain.model.MembershipRegisterModel

/**
 * The building and the three birth date parts are the only nullable properties.
 */
data class MembershipRegisterEntity(
        val family_name: String,
        val first_name: String,
        val family_name_kana: String,
        val first_name_kana: String,
        val postcode: String,
        val prefecture_code: Int,
        val prefecture: String,
        val city: String,
        val block: String,
        val building: String?,
        val tel: String,
        val email: String,
        val gender: String,
        val birth_year: Int?,
        val birth_month: Int?,
        val birth_day: Int?,
        val password: String,
        val mailmagazine_receivables: JsonArray

) {
    companion object {
        /**
         * Every required field is read with !!, so a null in any of them throws
         * NullPointerException here; the building and birth date values pass through unchecked and
         * may be null.
         */
        fun createRequestParam(member: MembershipRegisterModel): MembershipRegisterEntity {
            return MembershipRegisterEntity(
                    member.familyName!!,
                    member.firstName!!,
                    member.familyNameKana!!,
                    member.firstNameKana!!,
                    member.postcode!!,
                    member.prefectureCode!!,
                    member.prefecture!!,
                    member.city!!,
                    member.block!!,
                    member.building,
                    member.tel!!,
                    member.email!!,
                    member.gender!!,
                    member.birthYear,
                    member.birthMonth,
                    member.birthDay,
                    member.password!!,
                    createMailMagazineParam(member))
        }

        // Each entry maps a mail magazine code to "1" (checked) or "0" (unchecked)
        private fun createMailMagazineParam(member: MembershipRegisterModel): JsonArray {
            val params = JsonArray()
            val gson = Gson()

            // Site magazines are added before store magazines, so a checked site code "A" and an
            // unchecked store code "B" give [{"A":"1"},{"B":"0"}]; a null registrationHelperModel
            // throws here.
            for (mailmagazine in member.registrationHelperModel!!.siteMailmagazines) {
                val receivable = if (mailmagazine.isCheck) "1" else "0"
                val mailmagazineObject = JsonObject()
                mailmagazineObject.add(mailmagazine.code, gson.toJsonTree(receivable))
                params.add(gson.toJsonTree(mailmagazineObject))
            }

            // A code present in both lists yields two separate entries, since each gets its own
            // object.
            for (mailmagazine in member.registrationHelperModel!!.storeMailmagazines) {
                val receivable = if (mailmagazine.isCheck) "1" else "0"
                val mailmagazineObject = JsonObject()
                mailmagazineObject.add(mailmagazine.code, gson.toJsonTree(receivable))
                params.add(gson.toJsonTree(mailmagazineObject))
            }

            return params
        }
    }
}
