/*
 * Binds province rows with the same single-selection scheme as the city list: areaData holds at
 * most one province, keyed by areaCode.hashCode(). The selected row gets color_5086fc text on a
 * color_ffffff background, and the others get color_333333 on color_f5f6f8. Every bind sets both
 * text and background, so a recycled row never keeps the wrong look.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.driver.R

/** 选择省份的 */
open class SelectAreaProvinceAdapter : BaseQuickAdapter<ECity, BaseViewHolder>(R.layout.select_area_province_item) {
    private val areaData = SparseArray<ECity>()

    override fun convert(helper: BaseViewHolder, item: ECity) {
        val city = areaData.get(item.areaCode.hashCode())
        helper.setText(R.id.tv_name, item.areaName)
        if (city == null) {
            helper.getView<TextView>(R.id.tv_name)?.setTextColor(ResUtil.getResColor(R.color.color_333333))
            helper.getView<TextView>(R.id.tv_name)?.setBackgroundColor(ResUtil.getResColor(R.color.color_f5f6f8))
        } else {
            helper.getView<TextView>(R.id.tv_name)?.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
            helper.getView<TextView>(R.id.tv_name)?.setBackgroundColor(ResUtil.getResColor(R.color.color_ffffff))
        }

    }

    /**
     * A first or different province clears the old entry, stores the new one, calls
     * notifyDataSetChanged and returns true. Choosing the current province again returns false
     * without a redraw.
     */
    open fun selectAreaData(eCity: ECity): Boolean {
        if (areaData.size() == 0) {
            areaData.append(eCity.areaCode.hashCode(), eCity)
            notifyDataSetChanged()
            return true
        } else {
            val value = areaData.get(eCity.areaCode.hashCode())
            return if (value == null) {
                areaData.clear()
                areaData.append(eCity.areaCode.hashCode(), eCity)
                notifyDataSetChanged()
                true
            } else {
                false
            }
        }
    }

    /**
     * valueAt(0) is the only stored entry; null comes back before any selection.
     */
    open fun getAreaData(): ECity? {
        return if (areaData.size() <= 0) null else areaData.valueAt(0)
    }
}
