/*
 * Pairs a carrier express record with a view type for a multi-item list adapter.
 */
package com.zalravo.plugin.order.express.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.plugin.order.express.req.RspCarrierExpressData

data class UserExpressDataWrapper(var data: RspCarrierExpressData = RspCarrierExpressData(), var type: Int = 0) :
    MultiItemEntity {

    /**
     * Returns type unchanged, 0 unless set.
     */
    override fun getItemType(): Int {
        return type
    }
}
