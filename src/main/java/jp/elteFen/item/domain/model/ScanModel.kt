package jp.elteFen.item.domain.model

/**
 * A mutable holder of four nullable strings, all null until assigned.
 */
class ScanModel {
    var baseItemNumber: String? = null
    var id: String? = null
    var janCode: String? = null
    var url: String? = null
}
