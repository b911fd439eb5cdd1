package com.zalravo.plugin.wisdom.settle.adpater

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * 冻结金额记录：新版按运单显示货主，旧版显示业务标题；金额冻结为 +，释放为 -
 */
class WisdomSettleBondAdapter : BaseQuickAdapter<RspSettleBond, BaseViewHolder>(R.layout.wisdom_settle_bond_item) {

    /**
     * The default is the new version. Call setNewVersion before binding, because rows already
     * shown are not redrawn by it.
     */
    private var newVersion = true

    fun setNewVersion(newVersion: Boolean) {
        this.newVersion = newVersion
    }

    override fun convert(helper: BaseViewHolder, item: RspSettleBond) {
        // In new-version mode, a null or empty subsidiaryName falls back to title.
        val title = if (newVersion && !TextUtils.isEmpty(item.subsidiaryName)) item.subsidiaryName else item.title
        helper.setText(R.id.tv_title, title)
            .setText(R.id.tv_abstract, item.abstractRemark)
            .setText(R.id.tv_time, item.createTime)
        // Codes are compared as strings: "1" gets + in orange-red, "2" gets - in green, and any
        // other code shows the amount unsigned.
        when (item.financeType) {
            "1" -> helper.setText(R.id.tv_money, "+" + item.money)
                .setTextColor(R.id.tv_money, Color.parseColor("#FF602E"))
            "2" -> helper.setText(R.id.tv_money, "-" + item.money)
                .setTextColor(R.id.tv_money, Color.parseColor("#2DAB02"))
            else -> helper.setText(R.id.tv_money, item.money)
        }
    }
}
