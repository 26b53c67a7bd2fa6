package jp.elteFen.app.event

import jp.elteFen.membership.domain.model.MembershipInfoModel

/**
 *  メンバーシップの情報変更をAppへ通知
 */
class RxMemberShipChangeEvent constructor(val membershipInfoModel: MembershipInfoModel)
