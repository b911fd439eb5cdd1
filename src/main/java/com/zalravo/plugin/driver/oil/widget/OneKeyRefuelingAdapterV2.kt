/*
 * Lists the fuel guns as cells labelled with the gun name. The cell whose item equals checkedV2
 * gets the orange outline and text, and every other cell gets grey. checked(position) stores the
 * tapped item and redraws all rows.
 */
package com.zalravo.plugin.driver.oil.widget

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV2

class OneKeyRefuelingAdapterV2() :
    BaseQuickAdapter<RspQueryPrePayInfoV2, BaseViewHolder>(R.layout.one_key_refueling_item_v2) {

    var checkedV2: RspQueryPrePayInfoV2? = null

    override fun convert(helper: BaseViewHolder, item: RspQueryPrePayInfoV2) {
        helper.setText(R.id.oilName, item.gunName + "号")
        // Uses equals against the stored item, and null matches no row.
        if (checkedV2 == item) {
            helper.setBackgroundRes(R.id.clV1, R.drawable.file_oil_ff602e_circle)
                .setTextColor(R.id.oilName, ContextCompat.getColor(mContext, R.color.color_ff602e))
        } else {
            helper.setBackgroundRes(R.id.clV1, R.drawable.file_f4f5f6_7radius)
                .setTextColor(R.id.oilName, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }

    fun checked(position: Int) {
        checkedV2 = mData[position]
        // A full redraw clears the old highlight and draws the new one in one pass.
        notifyDataSetChanged()
    }
}
