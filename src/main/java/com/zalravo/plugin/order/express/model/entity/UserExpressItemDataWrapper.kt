/*
 * Pairs an express detail item with a view type for a multi-item list, taking type as first
 * argument.
 */
package com.zalravo.plugin.order.express.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.plugin.order.express.req.RspExpressDetailItem

data class UserExpressItemDataWrapper(var type: Int = 0, var data: RspExpressDetailItem = RspExpressDetailItem()) :
    MultiItemEntity {

    /**
     * Returns type as stored.
     */
    override fun getItemType(): Int {
        return type
    }
}
