/*
 * Describes a membership response as immutable data: the member, points, rank, banner, information
 * and flag fields. Nested types describe each part, and constants give meaning to the integer
 * codes.
 */
package jp.elteFen.api.response.entity

data class MembershipInfoEntity(
    val member: MemberEntity,
    val point: PointEntity?,
    val rank: RankEntity,
    val banner: BannerEntity?,
    val information: List<InformationEntity>,
    val familySale: Int?,
    val gender: Int?
) {
  /**
   * These are the integer codes for customerType, familySale and gender. All three fields are
   * nullable, so null matches none of the listed values.
   */
  companion object {
    //お客様区分 1:本会員, 2:仮会員
    const val CUSTOMER_TYPE_MAIN = 1
    const val CUSTOMER_TYPE_TEMPORARY = 2
    //familySale 0:OFF, 1:ON
     const val FAMILY_SALE_OFF = 0
     const val FAMILY_SALE_ON = 1
    //gender 1: 男(GENDER_MAN)、2: 女(GENDER_WOMAN)、3:その他
    const val GENDER_MAN = 1
    const val GENDER_WOMAN = 2
    const val GENDER_UNKNOWN = 3
  }
  data class PointEntity(
      val points: Int,
      val limitedPoints: Int
  )

  data class RankEntity(
      val current: CurrentEntity
  )

  data class CurrentEntity(
      val code: String?,
      val name: String?,
      val backgroundImage: String
  )

  data class MemberEntity(
      val name: String?,
      val customerType: Int?,
      val customerCode: String?,
      val code: CodeEntity?
  )

  data class CodeEntity(
      val number: String?,
      val barcodeImage: String?
  )
}
