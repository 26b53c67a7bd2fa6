/*
 * Holds membership data (member codes, points, rank, banner, information and a token) and offers
 * getters that turn absent nested values into 0 or an empty string instead of null. Every property
 * is read-only from outside the class, and hasCurrentRankCode builds on getCurrentRankCode.
 */
package jp.elteFen.api.response.entity

import android.text.TextUtils

class MembershipEntity {
  /**
   * Starts as false, with orderQty starting at 0, until changed inside the class.
   */
  var isFamilySale =  false
    private set
  var orderQty = 0
    private set

  /**
   * Gives 0 when point is null or its points value is null.
   */
  fun getPointValue(): Int {
    return if (point != null) point!!.points ?: 0 else 0
  }

  /**
   * Gives an empty string when rank, its current entry or the code is missing.
   */
  fun getCurrentRankCode(): String {
    return if (rank != null && rank!!.current != null && rank!!.current.code != null) {
      rank!!.current.code
    } else {
      ""
    }
  }

  fun getCurrentRankName(): String{
    return if (rank != null && rank!!.current != null && rank!!.current.name != null) {
      rank!!.current.name
    } else {
      ""
    }
  }

  /**
   * A missing rank and an empty code both give false.
   */
  fun hasCurrentRankCode(): Boolean {
    return !TextUtils.isEmpty(getCurrentRankCode())
  }

  inner class Member {
    var code: Code? = null
    var name: String? = null
    var customerCode: String? = null

    /**
     * Falls back to an empty string when code or its number is absent.
     */
    val codeNumber: String
      get() = if (code != null && code!!.number != null) {
        code!!.number!!
      } else ""

    /**
     * An empty barcode string is reported as null, the same as a missing code.
     */
    val barcodeImage: String?
      get() {
        if (code != null) {
          if (!TextUtils.isEmpty(code!!.barcodeImage)) {
            return code!!.barcodeImage
          }
        }
        return null
      }
  }

  inner class Code {
    var number: String? = null
    var barcodeImage: String? = null
  }

  var member: Member? = null
    private set
  var point: PointEntity? = null
    private set
  var rank: RankEntity? = null
    private set
  var banner: BannerEntity? = null
    private set
  var information: List<InformationEntity>? = null
    private set
  var ssoToken: String? = null
    private set
}
