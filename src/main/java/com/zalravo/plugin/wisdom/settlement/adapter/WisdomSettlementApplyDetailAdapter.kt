/*
 * Binds one settlement record per row of a detail list: settlement number, amount prefixed with ￥,
 * company, creation time and bill number are written to text views, and sourceType picks the
 * source icon. It keeps no state of its own; each bind only writes the views of that row.
 */
package com.zalravo.plugin.wisdom.settlement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.settlement.req.RspQuerySettleRecordDetailList

/**
 * 类描述：结算申请详情
 */
class WisdomSettlementApplyDetailAdapter :
    BaseQuickAdapter<RspQuerySettleRecordDetailList, BaseViewHolder>(R.layout.wisdom_settlement_apply_detail_item) {
    override fun convert(helper: BaseViewHolder, item: RspQuerySettleRecordDetailList) {
        helper.setText(R.id.tvNo1, "结算单号 " + item.settleNo)
        helper.setText(R.id.tvSettledMoney1, "￥" + (item.money))
        helper.setText(R.id.tvCompany, item.busiSubsidiaryName.toString())
        helper.setText(R.id.tvTime, "创建时间： " + item.createTime)
        helper.setText(R.id.tvNo2, "账单编号： " + item.checkNo)

        // Same mapping as the list adapter: "3" and "4" share an image, and any other value sets
        // none, so a recycled row keeps the image from its previous bind.
        when (item.sourceType) {
            "1" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_9)
            "2" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_6)
            "3" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
            "4" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
            "5" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_10)
        }
    }
}
