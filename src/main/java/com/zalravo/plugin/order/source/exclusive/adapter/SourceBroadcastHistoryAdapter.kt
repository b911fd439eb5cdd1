/*
 * Fills one item_broadcast_history_list row per EGoods. convert writes the origin and destination
 * text built by the two address helpers and the goods description. It then picks a status label
 * from expectState and sets the visibility of tv_expect from expectButton. The two helpers follow
 * the same rule, one for the despatch fields and one for the deliver fields.
 */
package com.zalravo.plugin.order.source.exclusive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.plugin.order.R

class SourceBroadcastHistoryAdapter: BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.item_broadcast_history_list) {
    override fun convert(helper: BaseViewHolder, item: EGoods) {
        helper.setText(R.id.tv_origin, formatStartAddress(item))
                .setText(R.id.tv_end,formatEndAddress(item))
                .setText(R.id.tv_vehicle_info,item.goodsDescription)
        // An expectState outside "1" to "8" sets no text, so tv_status keeps whatever the recycled
        // row last held.
        when (item.expectState) {
            //1:已报价2：已成交3：取消报价4：报价已过期5：已被他人成交6：货主取消运单7：货主暂停运单8：已过报价期限
            "1" -> {
                helper.setText(R.id.tv_status, "已报价")
            }
            "2" -> {
                helper.setText(R.id.tv_status, "已成交")
            }
            "3" -> {
                helper.setText(R.id.tv_status, "已取消报价")
            }
            "4" -> {
                helper.setText(R.id.tv_status, "报价已过期")
            }
            "5" -> {
                helper.setText(R.id.tv_status, "已被他人成交")
            }
            "6" -> {
                helper.setText(R.id.tv_status, "货主取消运单")
            }
            "7" -> {
                helper.setText(R.id.tv_status, "货主暂停运单")
            }
            "8" -> {
                helper.setText(R.id.tv_status, "已过报价期限")
            }
        }
        // BaseViewHolder.setGone shows tv_expect when expectButton is true and sets it to GONE
        // when it is false.
        helper.setGone(R.id.tv_expect, item.expectButton)
    }

    /**
     * When the city equals "市辖区", the province is used in its place. A space separates that part
     * from the district, so city "市辖区", province P and district D give "P D". With an empty city
     * the space is skipped and only the district remains.
     */
    private fun formatStartAddress(item: EGoods): String? {
        val start = StringBuilder()
        if (item.despatchCity == "市辖区") {
            start.append(item.despatchPro)
        } else {
            start.append(item.despatchCity)
        }
        if (start.isNotEmpty()) {
            start.append(" ")
        }
        start.append(item.despatchDis)
        return start.toString()
    }

    /**
     * Applies the same province, city and district rule to the deliver fields.
     */
    private fun formatEndAddress(item: EGoods): String? {
        val end = StringBuilder()
        if (item.deliverCity == "市辖区") {
            end.append(item.deliverPro)
        } else {
            end.append(item.deliverCity)
        }
        if (end.isNotEmpty()) {
            end.append(" ")
        }
        end.append(item.deliverDis)
        return end.toString()
    }
}
