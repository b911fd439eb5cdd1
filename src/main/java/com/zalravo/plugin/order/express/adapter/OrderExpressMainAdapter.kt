/*
 * Binds the carrier waybill list in two row layouts: type 0 rows carry input, offline-gain and
 * call buttons, and type 1 rows carry query and re-input buttons. Both binders fill route, goods,
 * company and plate text from RspCarrierExpressData formatting extensions. They then toggle views
 * from the logged-in user's carrier and boss flags and from the string codes in signState,
 * sendType, depositState and LTLOrderFlag. Buttons are registered as child click targets, so taps
 * go to the adapter's item-child click listener, which picks the action.
 */
package com.zalravo.plugin.order.express.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapper
import com.zalravo.plugin.order.express.req.RspCarrierExpressData
import com.zalravo.plugin.order.express.req.formatCarrierInfo
import com.zalravo.plugin.order.express.req.formatEndAddress
import com.zalravo.plugin.order.express.req.formatGoodsInfo
import com.zalravo.plugin.order.express.req.formatStartAddress
import com.zalravo.plugin.order.express.req.formatStateStr
import com.zalravo.plugin.order.express.req.isShowCarrierInput
import com.zalravo.plugin.order.express.req.isShowCarrierUnderLine

class OrderExpressMainAdapter : BaseMultiItemQuickAdapter<UserExpressDataWrapper, BaseViewHolder>(null) {
    /**
     * Read once from the current login when the adapter is built; only convert0 uses these two
     * fields. A missing login or relation counts as false.
     */
    var isCarrier = CommServer.getUserServer().login?.relation?.isCarrier?:false//是不是承运人
    var isBoss = CommServer.getUserServer().login?.relation?.isBoss?:false//是不是老板,老板随时可以拨打电话
    init {
        addItemType(0, R.layout.order_express_main_list_wait_item)
        addItemType(1, R.layout.order_express_main_list_end_item)
    }
    override fun convert(helper: BaseViewHolder, item: UserExpressDataWrapper) {
        when(helper.itemViewType){
            0 -> convert0(helper, item.data)
            1 -> convert1(helper, item.data)
            else  -> {
            }
        }
    }

    private fun convert0(helper: BaseViewHolder,  item: RspCarrierExpressData){
        // An empty result hides the matching view below, because setGone(id, true) makes a view
        // VISIBLE and setGone(id, false) makes it GONE.
        val goodsBurthen = item.formatGoodsInfo()
        val carBoss = item.formatCarrierInfo()
        // The plate number shows only for non-carriers and the deposit marker only when
        // depositState is "1". The input and offline-gain buttons show only for carriers whose
        // waybill allows them, and the call button only for bosses.
        helper.setText(R.id.tv_order, "运单号：${item.orderId}")
                .setText(R.id.tv_state, item.formatStateStr())
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsBurthen.isNotEmpty())
                .setText(R.id.tv_goods_info, goodsBurthen)
                .setText(R.id.tv_company, item.consignorCompany)
                .setGone(R.id.tv_car_plate_number, !isCarrier)
                .setText(R.id.tv_car_plate_number,item.plateNumber)
                .setGone(R.id.havemoney,TextUtils.equals("1",item.depositState))
                .setGone(R.id.tv_car_boss,carBoss.isNotEmpty())
                .setText(R.id.tv_car_boss,carBoss)
                .addOnClickListener(R.id.btn_input)
                .setGone(R.id.btn_input, isCarrier && item.isShowCarrierInput)
                .setGone(R.id.btn_under_line_gain, isCarrier && item.isShowCarrierUnderLine)
                .addOnClickListener(R.id.btn_under_line_gain)
                .addOnClickListener(R.id.btn_call)
                .setGone(R.id.btn_call,isBoss)
                .setText(R.id.btn_input,"快递录入")
                .setGone(R.id.iv_lingdan,TextUtils.equals("1",item.LTLOrderFlag))
        // Sign state "4" (returned) shows the divider and returned label; in the else branch
        // setVisible(false) makes them INVISIBLE, so they keep their space.
        var sendType = item.sendType
        if(TextUtils.equals(item.signState,"4")){
            helper.setVisible(R.id.view_line,true)
            helper.setVisible(R.id.tv_sign_in,true)
            helper.setText(R.id.tv_sign_in,"已打回").setTextColor(R.id.tv_sign_in, ContextCompat.getColor(mContext, R.color.text_orange))

            // For a returned waybill the delivery method replaces the formatStateStr text in
            // tv_state: "1" is express, "2" is offline, and any other sendType hides tv_state and
            // clears it.
            if (sendType.equals("1")) {
                //快递送达
                helper.setGone(R.id.tv_state, true)
                helper.setText(R.id.tv_state,"快递送达").setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.text_66))
            } else if (sendType.equals("2")) {
                //线下送达
                helper.setGone(R.id.tv_state, true)
                helper.setText(R.id.tv_state,"线下送达").setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.text_66))
            } else {
                helper.setGone(R.id.tv_state, false)
                helper.setText(R.id.tv_state,"")
            }
        }else{
            helper.setVisible(R.id.view_line,false)
            helper.setVisible(R.id.tv_sign_in,false)
            // Every other sign state keeps the formatStateStr text and re-shows tv_state, which a
            // recycled holder may have hidden.
            helper.setGone(R.id.tv_state, true)
        }
    }

    private fun convert1(helper: BaseViewHolder, item: RspCarrierExpressData){
        val goodsBurthen = item.formatGoodsInfo()
        val carBoss = item.formatCarrierInfo()
        // Read again on every bind and shadowing the adapter fields, so type 1 rows follow the
        // login as it is at bind time.
        val isCarrier = CommServer.getUserServer().login?.relation?.isCarrier?:false
        val isBoss = CommServer.getUserServer().login?.relation?.isBoss?:false
        helper.setText(R.id.tv_order, "运单号：${item.orderId}")
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsBurthen.isNotEmpty())
                .setText(R.id.tv_goods_info, goodsBurthen)
                .setText(R.id.tv_company, item.consignorCompany)
                .setGone(R.id.tv_car_plate_number, !isCarrier)
                .setText(R.id.tv_car_plate_number,item.plateNumber)
                .setGone(R.id.tv_car_boss,carBoss.isNotEmpty())
                .setGone(R.id.havemoney,TextUtils.equals("1",item.depositState))
                .setText(R.id.tv_car_boss,carBoss)
                .setGone(R.id.iv_lingdan,TextUtils.equals("1",item.LTLOrderFlag))
                .addOnClickListener(R.id.btn_query)
                .addOnClickListener(R.id.btn_re_input)
        // Re-input shows only for signState "4" or "0"; every other value, null included, hides
        // it.
        if (TextUtils.equals("4",item.signState) ){
            helper.setGone(R.id.btn_re_input,true)
        }else {
            if (TextUtils.equals("0",item.signState)){
                helper.setGone(R.id.btn_re_input,true)
            } else{
                helper.setGone(R.id.btn_re_input,false)
            }
        }
        var sendType = item.sendType
        var signState = item.signState
        // Any sendType other than "1" or "2" hides and empties tv_sign_state, and the divider
        // check below depends on that empty text.
        if (sendType.equals("1")) {
            //快递送达
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state,"快递送达")
        } else if (sendType.equals("2")) {
            //线下送达
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state,"线下送达")
        } else {
            helper.setGone(R.id.tv_sign_state, false)
            helper.setText(R.id.tv_sign_state,"")
        }

        // Each sign state sets both label and colour: "0" and "3" blue, "1" and "5" grey, "4"
        // orange. Any other value clears the label so a recycled holder keeps no old text.
        when (signState) {
            "0"-> {
                //没签收
                helper.setText(R.id.tv_sign_in,"未签收").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_blue))

            }
            "1"->{
                //已签收
                helper.setText(R.id.tv_sign_in,"已签收").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_66)).setGone(R.id.btn_re_input,false)

            }
            "5" ->{
                helper.setText(R.id.tv_sign_in,"已签收").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_66)).setGone(R.id.btn_re_input,false)

            }
            "3"->{
                //待录入
                helper.setText(R.id.tv_sign_in,"待录入").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_blue))

            }
            "4"->{
                //已打回
                helper.setText(R.id.tv_sign_in,"已打回").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_orange))

            }
            else -> helper.setText(R.id.tv_sign_in,"")
        }

        // Reads back the two texts just written: the divider shows only if both are non-blank.
        // Example: sendType "1" with signState "3" gives both labels, so it shows; sendType "0"
        // leaves tv_sign_state empty, so it is hidden.
        val sendTypeStr = helper.getView<TextView>(R.id.tv_sign_state).text.toString().trim()
        val signStateStr = helper.getView<TextView>(R.id.tv_sign_in).text.toString().trim()
        if(sendTypeStr.isNotEmpty() && signStateStr.isNotEmpty()){
            helper.setGone(R.id.view_line,true)
        }else{
            helper.setGone(R.id.view_line,false)
        }

        // Query is hidden for sendType "2" or "0" and shown for "1" and for any other value.
        if(sendType == "2" || sendType == "0"){
            helper.setGone(R.id.btn_query,false)
        }else {
            helper.setGone(R.id.btn_query, true)
        }


    }
}
