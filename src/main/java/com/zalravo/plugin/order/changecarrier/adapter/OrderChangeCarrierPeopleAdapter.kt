/*
 * Binds contact rows with a name, a VIP icon and a mobile number shown whole or masked by
 * hidePhoneNum, where one adapter-wide flag toggled by hideMobilePart picks which.
 */
package com.zalravo.plugin.order.changecarrier.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.RspFriendData
import com.zalravo.plugin.order.changecarrier.req.hidePhoneNum

/**
 * @Description 联系人
 */
class OrderChangeCarrierPeopleAdapter : BaseQuickAdapter<RspFriendData, BaseViewHolder>(R.layout.order_change_carrier_people_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspFriendData) {
        // The mobile set here is always overwritten by the branch below.
        helper.setText(R.id.tv_name, item.customerName)
                .setText(R.id.tv_mobile, item.mobile)

        val mobile = item.mobile

        if(showMobile){
            helper.setText(R.id.tv_mobile, mobile)
        }else{
            helper.setText(R.id.tv_mobile, item.hidePhoneNum())
        }
        helper.setGone(R.id.iv_vip, TextUtils.equals("1", item.isVipContractCapacity))
    }

    private var showMobile = false

    fun hideMobilePart(){
        // Flips the flag and rebinds every row, so all numbers switch together.
        showMobile = !showMobile
        notifyDataSetChanged()
    }

    /**
     * Gives the toggle's label, which offers hiding while numbers show and showing while they are
     * masked, starting masked.
     */
    fun getShowMobile() : String{
        return if (showMobile) "隐藏号码" else "显示号码"
    }

}
