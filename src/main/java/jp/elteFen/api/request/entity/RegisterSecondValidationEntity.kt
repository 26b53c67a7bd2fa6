/*
 * Copies the address and phone fields of a MembershipRegisterModel into an immutable value object,
 * which the companion factory builds.
 */
package jp.elteFen.api.request.entity

import jp.elteFen.membership.domain.model.MembershipRegisterModel

data class RegisterSecondValidationEntity (
    val postcode: String,
    val prefecture_code: Int,
    val city: String,
    val block: String,
    val building: String?,
    val tel: String
){
    companion object{
        /**
         * Every field but building is non-null asserted, so a null postcode, prefecture code,
         * city, block or tel throws NullPointerException.
         */
        fun createRequestParam(member: MembershipRegisterModel): RegisterSecondValidationEntity {
            return RegisterSecondValidationEntity(
                member.postcode!!,
                member.prefectureCode!!,
                member.city!!,
                member.block!!,
                member.building,
                member.tel!!,

                )
        }
    }
}
