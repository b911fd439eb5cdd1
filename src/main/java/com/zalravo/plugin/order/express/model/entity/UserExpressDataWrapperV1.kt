/*
 * Pairs a deposit-management list record with a view type for a multi-item list adapter.
 */
package com.zalravo.plugin.order.express.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.plugin.order.express.req.RspDepositManageList

data class UserExpressDataWrapperV1(var data: RspDepositManageList = RspDepositManageList(), var type: Int = 0) :
    MultiItemEntity {

    /**
     * Returns the stored type, which picks this row's layout.
     */
    override fun getItemType(): Int {
        return type
    }
}
