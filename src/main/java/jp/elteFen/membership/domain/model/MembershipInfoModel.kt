/*
 * Maps a membership info response entity into a nested model of member, code, points, rank, banner
 * and information. Every top-level field is nullable, so a missing entity yields an empty model.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.api.response.entity.MembershipInfoEntity
import jp.elteFen.contents.domain.model.BannerModel
import jp.elteFen.information.domain.model.InformationModel

/**
 * All properties default to null, so MembershipInfoModel() stands for absent data.
 */
data class MembershipInfoModel(
        val member: MemberModel? = null,
        val point: PointModel? = null,
        val rank: RankModel? = null,
        val banner: BannerModel? = null,
        val information: List<InformationModel>? = null,
        val familySale: Int? = null,
        val gender: Int? = null
) {
    data class MemberModel(
            val name: String?,
            val customerType: Int?,
            val customerCode: String?,
            val code: CodeModel?
    )

    data class CodeModel(
            val number: String?,
            val barcodeImage: String?
    )

    data class PointModel(
            val points: Int,
            val limitedPoints: Int
    )

    data class RankModel(
            val current: CurrentModel
    )

    data class CurrentModel(
            val code: String?,
            val name: String?,
            val backgroundImage: String
    )

    companion object {
        fun convert(entity: MembershipInfoEntity?): MembershipInfoModel {
            // A null entity returns the all-null default model rather than failing.
            entity ?: return MembershipInfoModel()
            // The code is optional within the member: without it, the member is still built with a
            // null code.
            val codeEntity: CodeModel? = entity.member.code?.let { CodeModel(it.number, it.barcodeImage) }
            // Points become null when the entity has no point block; inside the let, entity.point
            // is read again for limitedPoints.
            val pointModel: PointModel? = entity.point?.let { PointModel(it.points, entity.point.limitedPoints) }
            // Member and rank are always constructed, while banner and information are handed to
            // their own model converters.
            return MembershipInfoModel(
                    MemberModel(entity.member.name, entity.member.customerType, entity.member.customerCode, codeEntity),
                    pointModel,
                    RankModel(CurrentModel(entity.rank.current.code, entity.rank.current.name, entity.rank.current.backgroundImage)),
                    BannerModel.convert(entity.banner),
                    InformationModel.converts(entity.information),
                    familySale = entity.familySale,
                    gender = entity.gender
            )
        }
    }
}
