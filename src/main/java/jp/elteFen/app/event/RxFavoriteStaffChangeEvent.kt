package jp.elteFen.app.event

import jp.elteFen.staff.domain.model.StaffModel

/**
 * お気に入りスタッフの状態の変更をAppへ通知
 */
class RxFavoriteStaffChangeEvent constructor(val favoriteStaff: StaffModel)
