/*
 * Binds selectable city rows and keeps one selected city in areaData, keyed by
 * areaCode.hashCode(). The selected row's name is drawn in color_5086fc and all others in
 * color_333333. selectAreaData changes the selection, getAreaData reads it back and
 * clearSelectData empties it.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.driver.R

/** 选择城市的 */
open class SelectAreaCityAdapter : BaseQuickAdapter<ECity, BaseViewHolder>(R.layout.select_area_city_item) {
    private val areaData = SparseArray<ECity>()

    override fun convert(helper: BaseViewHolder, item: ECity) {
        val city = areaData.get(item.areaCode.hashCode())
        helper.setText(R.id.tv_name, item.areaName)
        if (city == null) helper.getView<TextView>(R.id.tv_name)?.setTextColor(ResUtil.getResColor(R.color.color_333333))
        else helper.getView<TextView>(R.id.tv_name)?.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
    }

    /**
     * Returns true and redraws the whole list when it stores a first or different city. Choosing
     * the city already stored returns false and changes nothing.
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
     * Empties the selection without calling notifyDataSetChanged, so visible rows keep their
     * highlight until they are bound again.
     */
    open fun clearSelectData() {
        areaData.clear()
    }

    open fun getAreaData(): ECity? {
        return if (areaData.size() <= 0) null else areaData.valueAt(0)
    }
}
