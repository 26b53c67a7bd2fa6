/*
 * Holds optional kana readings of a family name and a first name.
 */
package jp.elteFen.api.response.entity

data class FuriganaEntity(
    val familyNameKana: String?,
    val firstNameKana: String?)
