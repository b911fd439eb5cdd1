/*
 * Shows RspOilType entries as selectable tiles and keeps each item's selection in its own select
 * flag. convert styles a row from that flag. The two toggle methods flip it. getTempData reads
 * every flag back into one string of names.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.RspOilType

class OilFuelGasAdapter : BaseQuickAdapter<RspOilType, BaseViewHolder>(R.layout.oil_fuel_item) {
    override fun convert(helper: BaseViewHolder, item: RspOilType) {
        helper.setText(R.id.tvContent, item.oilName)
        // Both branches set colour, background and iv_select, so a recycled row never keeps the
        // previous item's look. setGone(true) shows iv_select and setGone(false) collapses it.
        if (item.select) {
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_5086fc))
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_oil_type_blue_bg)
            helper.setGone(R.id.iv_select, true)
        } else {
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_333333))
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_oil_type_gray_bg)
            helper.setGone(R.id.iv_select, false)
        }
    }

    fun setSelect(position: Int) {
        val data = this.data[position]
        if (data.select) {
            data.select = false
        } else {
            data.select = true
        }
        // Passing the item as payload rebinds only this row, so the new style appears at once.
        notifyItemChanged(position, data)
    }

    /**
     * Flips the flag without notifying the adapter, so the caller must refresh the list itself.
     */
    fun setSelect2(position: Int) {
        val data = this.data[position]
        if (data.select) {
            data.select = false
        } else {
            data.select = true
        }
    }

    /**
     * Joins the selected names in list order with commas. With A and C selected out of A, B and C,
     * the result is "A,C". With none selected, it is "".
     */
    fun getTempData(): String {
        var type = ""
        mData.forEachIndexed { index, rspOilType ->
            if (rspOilType.select) {
                if (TextUtils.isEmpty(type)) {
                    type = type + rspOilType.oilName
                } else {
                    type = type + "," + rspOilType.oilName
                }
            }
        }
        return type
    }
}
