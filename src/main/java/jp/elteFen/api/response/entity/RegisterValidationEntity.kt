/*
 * Carries registration validation errors, each a type string paired with a message.
 */
package jp.elteFen.api.response.entity

data class RegisterValidationEntity(
    val errors: List<RegisterValidationItemEntity>,
) {
    data class RegisterValidationItemEntity(
        val type: String,
        val message: String,
    )
}
