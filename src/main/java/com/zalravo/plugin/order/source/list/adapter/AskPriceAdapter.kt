/*
 * Binds each ask-price row. The origin and destination lines are built from province, city and
 * district. The optional place lines are shown only when a place is present. The plate icon shows
 * when appointFlag is "1", and the seize button follows the shared
 * OrderListCommAdapter.haveAuditPassVehicle flag. A countdown runs until expectTime.
 */
package com.zalravo.plugin.order.source.list.adapter

import android.text.TextUtils
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.req.RespAskPriceList

class AskPriceAdapter() : BaseQuickAdapter<RespAskPriceList, BaseViewHolder>(R.layout.order_list_ask_price_item) {
    override fun convert(holder: BaseViewHolder?, item: RespAskPriceList?) {
        holder?.setText(
            R.id.tv_origin,
            "${item?.despatchPro}${item?.despatchCity}${item?.despatchDis}"
        )
        // Only shows the detail line when a place is present; an empty place hides it.
        if (!TextUtils.isEmpty(item?.despatchPlace)) {
            holder?.setGone(R.id.tv_origin_desc, true)
            holder?.setText(R.id.tv_origin_desc, item?.despatchPlace)
        } else {
            holder?.setGone(R.id.tv_origin_desc, false)
        }
        // In this adapter setGone(id, true) shows a view and false hides it, so these calls show
        // the plate icon and the seize button only when their conditions are true.
        holder?.setText(
            R.id.tv_end,
            "${item?.deliverPro}${item?.deliverCity}${item?.deliverDis}"
        )?.setGone(R.id.img_plate_order, TextUtils.equals("1", item?.appointFlag))
            ?.setGone(
                R.id.btn_order_seize_orders,
                OrderListCommAdapter.haveAuditPassVehicle
            )
        // The destination place uses the same rule as the origin place.
        if (!TextUtils.isEmpty(item?.deliverPlace)) {
            holder?.setGone(R.id.tv_end_desc, true)
            holder?.setText(R.id.tv_end_desc, item?.deliverPlace)
        } else {
            holder?.setGone(R.id.tv_end_desc, false)
        }
        holder?.setText(R.id.tv_goods_info, item?.allCargoName)
        // The countdown length is expectTime in milliseconds minus the current time; an expectTime
        // 90,000 ms ahead of now counts down 90 seconds.
        holder?.getView<CountdownView>(R.id.tv_count_down)
            ?.start(item?.expectTime!!.toLong() - System.currentTimeMillis())
    }
}
