/*
 * Carries the kana family name and first name from the API entity unchanged, including nulls.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.api.response.entity.FuriganaEntity

data class FuriganaModel(
        val familyNameKana: String?,
        val firstNameKana: String?
) {
    companion object {
        fun convert(entity: FuriganaEntity): FuriganaModel {
            return FuriganaModel(entity.familyNameKana, entity.firstNameKana)
        }
    }
}
