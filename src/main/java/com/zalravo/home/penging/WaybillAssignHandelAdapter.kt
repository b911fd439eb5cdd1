/*
 * Binds each assignment record to a list row, writing its assignTime and a sentence naming
 * dispatcherCustomerName, and registers the reject and agree buttons for child-click callbacks.
 */
package com.zalravo.home.penging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.home.penging.model.req.RspQueryRequiredAgreeAssignDelistList

class WaybillAssignHandelAdapter  : BaseQuickAdapter<RspQueryRequiredAgreeAssignDelistList, BaseViewHolder>(R.layout.item_waybill_assign_handel) {
    override fun convert(helper: BaseViewHolder?, item: RspQueryRequiredAgreeAssignDelistList?) {
        helper?.setText(R.id.tv_time, item?.assignTime)
        // A null item or name is interpolated as the literal text "null".
        helper?.setText(R.id.tv_con, "加盟运力${item?.dispatcherCustomerName}给您指派了一个运单，需要您完成风险认证后才能成交。")
        helper?.addOnClickListener(com.zalravo.pluginreact.R.id.tv_reject)
        helper?.addOnClickListener(R.id.tv_agree)
    }
}
