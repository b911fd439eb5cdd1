/*
 * Binds an oil card row with its balance, its frozen amount and three buttons, whose clicks go to
 * the adapter's child-click listener. button3 shows only when StringUtilV1.isNotEmptyAndBigZero
 * accepts freezeMoney. The icon follows the same exact-"1" rule on oilcardType as the card type
 * list.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.StringUtilV1
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.EOilCrad

class OilsListAdapter : BaseQuickAdapter<EOilCrad, BaseViewHolder>(R.layout.driver_oils_list_adapter) {

    override fun convert(helper: BaseViewHolder, item: EOilCrad){
        helper.setText(R.id.tv_money, "￥" + item.oilcardMoney)
            .setText(R.id.tv_name,item.oilcardName)
            .setText(R.id.tvBondMoney,"￥"+item.freezeMoney)
            .setGone(R.id.button3,StringUtilV1.isNotEmptyAndBigZero(item.freezeMoney))
            .setImageResource(R.id.iv_icon,if (TextUtils.equals("1",item.oilcardType)) R.drawable.driver_oil_icon_jy else R.drawable.driver_oil_icon_zc)
            .addOnClickListener(R.id.button1)
            .addOnClickListener(R.id.button2)
            .addOnClickListener(R.id.button3)
        // button1 shows only for a positive balance; a null or unparsable oilcardMoney counts as
        // 0.0 and hides it.
        if((item.oilcardMoney?.toDoubleOrNull() ?: 0.0) > 0){
            helper.setGone(R.id.button1,true)
        }else{
            helper.setGone(R.id.button1,false)
        }


    }
}
