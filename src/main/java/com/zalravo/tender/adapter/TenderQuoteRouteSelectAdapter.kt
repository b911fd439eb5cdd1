/*
 * Lists routes with cargo, price and quantity and keeps one selection. The selection is held in
 * checkData, where a freshly built RouteInfo stands for no selection. convert marks any row whose
 * attributeId matches. setChecked toggles the selection by list position and attributeId, and
 * setCheckV1 does so by routeId. Both rebind all rows so the previously marked row clears.
 */
package com.zalravo.tender.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.RouteInfo
import com.zalravo.tender.req.unitStr
import com.zalravo.tender.req.unitStrV1

class TenderQuoteRouteSelectAdapter :
    BaseQuickAdapter<RouteInfo, BaseViewHolder>(R.layout.item_tender_bidding_route_select) {

    /**
     * checkData is never null, so getCheckedData always returns an object. Callers have to tell
     * the empty placeholder apart from a real route.
     */
    private var checkData: RouteInfo = RouteInfo()

    override fun convert(helper: BaseViewHolder, item: RouteInfo) {
        helper.apply {
            item.let { routeInfo ->
                setText(com.zalravo.com.R.id.tvTitle, routeInfo.routeName)
                setText(R.id.tvCargoName, "货物名称：${routeInfo.routeCargo}")
                setText(R.id.tvPrice, "拦标价：" + routeInfo.unitStrV1() + "${routeInfo.blockMoney}")
                setText(R.id.tvNum, "数量：" + routeInfo.unitStr() + "${routeInfo.transportWeight}")

                var view = helper.getView<ImageView>(R.id.ivCheck)
                if (checkData.attributeId == routeInfo.attributeId) {
                    view.isSelected = true
                } else {
                    view.isSelected = false
                }
                addOnClickListener(R.id.ivCheck)
            }
        }
    }

    fun setChecked(position: Int) {
        val data = mData[position]
        if (checkData.attributeId == data.attributeId) {
            checkData = RouteInfo()
            notifyDataSetChanged()
        } else {
            checkData = data
            notifyDataSetChanged()
        }
    }

    fun setCheckV1(routeId: String) {
        if (checkData.routeId == routeId) {
            checkData = RouteInfo()
            notifyDataSetChanged()
        } else {
            // The loop does not stop at the first match, so if several rows share a routeId, the
            // last one becomes the selection. If no row matches, the previous selection stays and
            // nothing is refreshed.
            for (data in mData) {
                if (data.routeId == routeId) {
                    checkData = data
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getCheckedData(): RouteInfo {
        return checkData
    }
}
