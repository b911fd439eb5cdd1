/*
 * Shows searched tender routes with cargo name, price and quantity, and can keep one route
 * selected. The selection lives in checkData, and convert marks a row when its routeId matches it.
 * setChecked toggles the selection and rebinds every row, and getCheckedData hands the selection
 * to the caller.
 */
package com.zalravo.tender.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.TenderBiddingRouteSearchRes
import com.zalravo.tender.req.unitStr
import com.zalravo.tender.req.unitStrV1

class TenderBiddingRouteSearchAdapter(var showCheckView:Boolean=false) :
    BaseQuickAdapter<TenderBiddingRouteSearchRes, BaseViewHolder>(R.layout.item_tender_bidding_route_search) {

    /**
     * Holds the single selected route, or null when nothing is selected. Rows are matched to it by
     * routeId, not by object identity.
     */
    private var checkData: TenderBiddingRouteSearchRes? = null

    override fun convert(helper: BaseViewHolder, item: TenderBiddingRouteSearchRes?) {
        helper?.apply {
            setText(com.zalravo.com.R.id.tvTitle, item?.routeName)
            setText(R.id.tvCargoName, "货物名称：${item?.cargoName}")
            setText(R.id.tvPrice, "拦标价" + item?.let { it.unitStrV1() } + "${item?.blockMoney}")
            setText(R.id.tvNum, "数量" + item?.let { it.unitStr() } + "${item?.weight}")

            setGone(R.id.ivCheck, showCheckView)
            var view = helper.getView<ImageView>(R.id.ivCheck)
            if (checkData?.routeId == item?.routeId) {
                view.isSelected = true
            } else {
                view.isSelected = false
            }
            if (showCheckView)
            addOnClickListener(R.id.ivCheck)
        }
    }

    fun setChecked(position: Int) {
        val data = mData[position]
        // Tapping the selected route again clears it, and any other route replaces it. After this,
        // at most one route is stored.
        checkData = if (checkData?.routeId == data.routeId) {
            null
        } else {
            data
        }
        notifyDataSetChanged()
    }

    fun getCheckedData():TenderBiddingRouteSearchRes?{
        return checkData
    }
}
