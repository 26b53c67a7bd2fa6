package jp.elteFen.item.domain.model

import jp.elteFen.brand.domain.model.BrandModel

/**
 * One row of the item top list. Each type's viewType number keys the adapter's cell layouts.
 */
data class ItemTopModel(val type: Type, val brandModel: BrandModel?) {
    enum class Type(val viewType: Int){
        Empty(0), Header(1), Item(2), Footer(3)
    }
}
