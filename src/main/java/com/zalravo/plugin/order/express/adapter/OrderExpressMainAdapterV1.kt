/*
 * Binds deposit-management rows built from RspDepositManageList. Both view types inflate the same
 * layout and fill the same route, goods, company, money, state and remark fields; they differ only
 * in the action bar. Type 0 shows the reject and agree buttons, their divider and container when
 * StringUtil.isTrue accepts agreeAdjustFlag; type 1 always hides them. Both colour the state text
 * from applyState the same way.
 */
package com.zalravo.plugin.order.express.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapperV1
import com.zalravo.plugin.order.express.req.RspDepositManageList
import com.zalravo.plugin.order.express.req.formatEndAddress
import com.zalravo.plugin.order.express.req.formatGoodsInfo
import com.zalravo.plugin.order.express.req.formatStartAddress
import com.zalravo.plugin.order.express.req.showApplyState
import com.zalravo.plugin.order.express.req.showClaimReason
import com.zalravo.plugin.order.express.req.showConsignorDeposit
import com.zalravo.plugin.order.express.req.showReceiptMoney

class OrderExpressMainAdapterV1 : BaseMultiItemQuickAdapter<UserExpressDataWrapperV1,BaseViewHolder>(null){
    init {
        // Both types share one layout, so the type a wrapper carries decides only which binder
        // runs, not which views exist.
        addItemType(0,R.layout.order_express_main_list_2)
        addItemType(1,R.layout.order_express_main_list_2)
    }

    override fun convert(helper: BaseViewHolder, item: UserExpressDataWrapperV1) {
        when(helper.itemViewType){
            0 -> convert2(helper, item.data)
            1 -> convert3(helper, item.data)
            else  -> {
            }
        }
    }


    private fun convert2(helper: BaseViewHolder,  item: RspDepositManageList){
        val goodsBurthen = item.formatGoodsInfo()
        helper.setText(R.id.tv_order, "运单号：${item.orderId}")
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsBurthen.isNotEmpty())
                .setText(R.id.tv_goods_info, goodsBurthen)
                .setText(R.id.tv_company, item.consignorCompany)
                .setText(R.id.tv_car_plate_number,item.showReceiptMoney())
                .setText(R.id.tv_car_boss,item.showConsignorDeposit())
                .setGone(R.id.havemoney,false)
                .addOnClickListener(R.id.tvReject)
                .addOnClickListener(R.id.tvAgree)
                .setText(R.id.tvState,item.showApplyState())
                .setText(R.id.tvRemark,"备注："+ item.showClaimReason())
                .setGone(R.id.tvReject,StringUtil.isTrue(item.agreeAdjustFlag))
                .setGone(R.id.tvAgree,StringUtil.isTrue(item.agreeAdjustFlag))
                .setGone(R.id.viewLine2,StringUtil.isTrue(item.agreeAdjustFlag))
                .setGone(R.id.view_btn,StringUtil.isTrue(item.agreeAdjustFlag))
                .setGone(R.id.iv_lingdan,TextUtils.equals("1",item.LTLOrderFlag))
        // applyState "2" uses color_FF602E and "5" uses color_64C06C. Every other value, null
        // included, falls back to color_F5A623, so each bind resets the colour a recycled holder
        // may carry.
        when(item.applyState){
            "2"-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_FF602E))
            "5"-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_64C06C))
            else-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_F5A623))
        }
    }


    private fun convert3(helper: BaseViewHolder, item: RspDepositManageList){
        val goodsBurthen = item.formatGoodsInfo()
        helper.setText(R.id.tv_order, "运单号：${item.orderId}")
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsBurthen.isNotEmpty())
                .setText(R.id.tv_goods_info, goodsBurthen)
                .setText(R.id.tv_company, item.consignorCompany)
                .setText(R.id.tv_car_plate_number,item.showReceiptMoney())
                .setText(R.id.tv_car_boss,item.showConsignorDeposit())
                .setGone(R.id.havemoney,false)
                .setText(R.id.tvState,item.showApplyState())
                .setText(R.id.tvRemark,"备注："+ item.showClaimReason())
                .setGone(R.id.tvAgree,false)
                .setGone(R.id.tvReject,false)
                .setGone(R.id.viewLine2,false)
                .setGone(R.id.view_btn,false)
                .setGone(R.id.iv_lingdan,TextUtils.equals("1",item.LTLOrderFlag))
        when(item.applyState){
            "2"-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_FF602E))
            "5"-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_64C06C))
            else-> helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext,R.color.color_F5A623))
        }
    }
}
