/*
 * Holds one postcode lookup result: the prefecture as a code and a name, plus the city.
 */
package jp.elteFen.api.response.entity

data class SearchPostcodeEntity(
    val postcode: String,
    val prefectureCode: Int,
    val prefecture: String,
    val city: String,
)
