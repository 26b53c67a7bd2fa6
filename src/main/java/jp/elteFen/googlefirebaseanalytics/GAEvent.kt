package jp.elteFen.googlefirebaseanalytics

/**
 * Google Analytics のイベント(カテゴリ・アクション・ラベル・値)
 */
class GAEvent @JvmOverloads constructor(
    val category: String,
    val action: String,
    val label: String?,
    val value: Long? = null
)
