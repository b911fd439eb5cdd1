/*
 * Wraps a recommended source item for a multi-type list; getItemType returns 1 when isLoading is
 * true and 0 otherwise, keeping loading rows apart from item rows.
 */
package com.zalravo.home.main.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.comm.req.RspRecommendSourceItem

data class EGoodsHomeSourceWrapper @JvmOverloads constructor(var isLoading: Boolean,
                                   var eGoods: RspRecommendSourceItem = RspRecommendSourceItem(),
                                   var sourceValidFlag: Int? = 0): MultiItemEntity {
    override fun getItemType(): Int {
        return if (isLoading) 1 else 0
    }
}
