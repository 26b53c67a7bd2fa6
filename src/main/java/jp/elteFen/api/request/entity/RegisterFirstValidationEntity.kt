/*
 * Copies the name, kana, email, birth date and password of a MembershipRegisterModel into an
 * immutable value object, which the companion factory builds.
 */
package jp.elteFen.api.request.entity

import jp.elteFen.membership.domain.model.MembershipRegisterModel

data class RegisterFirstValidationEntity (
    val family_name: String,
    val first_name: String,
    val family_name_kana: String,
    val first_name_kana: String,
    val email: String,
    val birth_year: Int?,
    val birth_month: Int?,
    val birth_day: Int?,
    val password: String
){
    companion object{
        /**
         * Each string field is non-null asserted, so a null name, kana name, email or password
         * throws NullPointerException here; the three birth parts stay nullable and pass through
         * unchanged.
         */
        fun createRequestParam(member: MembershipRegisterModel): RegisterFirstValidationEntity {
            return RegisterFirstValidationEntity(
                member.familyName!!,
                member.firstName!!,
                member.familyNameKana!!,
                member.firstNameKana!!,
                member.email!!,
                member.birthYear,
                member.birthMonth,
                member.birthDay,
                member.password!!,

            )
        }
    }
}
