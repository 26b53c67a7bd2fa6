/*
 * Bundles registration form data: birth-year choices, site and store mail magazine lists sharing
 * one item type, terms text and a mail annotation.
 */
package jp.elteFen.api.response.entity

data class RegistrationHelperEntity(
    val birthYear: List<BirthYearEntity>,
    val siteMailmagazines: List<SiteMailMagazineEntity>,
    val storeMailmagazines: List<SiteMailMagazineEntity>,
    val terms: String,
    val mailAnnotation: String,
) {
    /**
     * switchDate and switchDescription are nullable, so a year may carry no switch details.
     */
    data class BirthYearEntity(
        val year: Int,
        val description: String,
        val switchDate: String?,
        val switchDescription: String?,
    )

    data class SiteMailMagazineEntity(
        val code: String,
        val name: String,
        val description: String?,
        val defaultRule: String,
        val parentCode: String?,
    )
}
