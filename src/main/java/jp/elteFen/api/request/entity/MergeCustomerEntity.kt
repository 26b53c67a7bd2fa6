/*
 * Request body holding an optional customer number, null by default.
 */
package jp.elteFen.api.request.entity

class MergeCustomerEntity (
        val customer_number: String? = null
)
