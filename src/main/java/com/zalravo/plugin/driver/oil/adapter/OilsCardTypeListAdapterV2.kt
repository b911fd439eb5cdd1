/*
 * Binds an oil card type row: the money prefixed with "￥ ", the card name, and an icon. The icon
 * is driver_oil_icon_jy only when oilcardType is exactly "1"; any other value, null included,
 * gives driver_oil_icon_zc.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.EOilCrad

class OilsCardTypeListAdapterV2 :
    BaseQuickAdapter<EOilCrad, BaseViewHolder>(R.layout.driver_oils_card_type_list_item) {

    override fun convert(helper: BaseViewHolder, item: EOilCrad) {
        helper.setText(R.id.tv_money, "￥ " + item.oilcardMoney)
            .setText(R.id.tv_name, item.oilcardName)
            .setImageResource(R.id.iv_icon,if (TextUtils.equals("1",item.oilcardType)) R.drawable.driver_oil_icon_jy else R.drawable.driver_oil_icon_zc)
    }
}
