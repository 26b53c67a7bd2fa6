/*
 * Carries an optional order quantity that is read-only outside the class.
 */
package jp.elteFen.api.response.entity

class OrderCartEntity {
    var orderQty: Int? = null
      private set
}
