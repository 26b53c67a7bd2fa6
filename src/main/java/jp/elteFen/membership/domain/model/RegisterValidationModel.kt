/*
 * Holds the field errors returned by registration validation, each pairing a field type key with a
 * message. The TYPE_ constants give the key strings a caller can compare with an item's type. For
 * example, an item with type "email" equals TYPE_EMAIL, so its message can be shown beside that
 * input.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.api.response.entity.RegisterValidationEntity

data class RegisterValidationModel(
        val errors: List<RegisterValidationItemModel>
) {

    data class RegisterValidationItemModel(
            val type: String,
            val message: String
    )

    companion object {
        const val TYPE_FAMILY_NAME = "family_name"
        const val TYPE_FAMILY_NAME_KANA = "family_name_kana"
        const val TYPE_POST_CODE = "postcode"
        const val TYPE_PREFECTURE_CODE = "prefecture_code"
        const val TYPE_CITY = "city"
        const val TYPE_BLOCK = "block"
        const val TYPE_BUILDING = "building"
        const val TYPE_FIRST_NAME = "first_name"
        const val TYPE_FIRST_NAME_KANA = "first_name_kana"
        const val TYPE_BIRTH_YEAR = "birth_year"
        const val TYPE_BIRTH_MONTH = "birth_month"
        const val TYPE_BIRTH_DAY = "birth_day"
        const val TYPE_BIRTH_DATE = "birth_date"
        const val TYPE_EMAIL = "email"
        const val TYPE_TEL = "tel"
        const val TYPE_PASSWORD = "password"

        /**
         * Copies each entity error into an item, keeping the same order; an empty error list gives
         * a model with no errors.
         */
        fun convert(entity: RegisterValidationEntity): RegisterValidationModel {
            val errors: MutableList<RegisterValidationItemModel> = mutableListOf()
            entity.errors.forEach {
                errors.add(RegisterValidationItemModel(it.type, it.message))
            }
            return RegisterValidationModel(errors)
        }
    }
}
