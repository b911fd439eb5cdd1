/*
 * Shows the province column and tracks one selected province by the hash of its areaName. The
 * selected row gets the highlight text and background colors, and the other rows get the muted
 * pair. There is no clear method, so after the first selection exactly one province stays
 * selected.
 */
package com.zalravo.plugin.driver.maintenance.adapter

import android.util.SparseArray
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.req.MaintenanceCity

open class MaintenanceSelectAreaProvinceAdapter(
) : BaseQuickAdapter<MaintenanceCity, BaseViewHolder>(
    R.layout.select_area_province_item) {

    private val areaData = SparseArray<MaintenanceCity>()

    /**
     * A row counts as selected when its name hash is in areaData. That sets both its text color
     * and background.
     */
    override fun convert(helper: BaseViewHolder, item: MaintenanceCity) {
        val value = areaData[item.areaName.hashCode()]
        helper.setText(R.id.tv_name, item.areaName)
        val view: TextView = helper.getView(R.id.tv_name)
        if (value == null) {
            view.setTextColor(ResUtil.getResColor(R.color.color_333333))
            view.setBackgroundColor(ResUtil.getResColor(R.color.color_f5f6f8))
        } else {
            view.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
            view.setBackgroundColor(ResUtil.getResColor(R.color.color_ffffff))
        }
    }

    /**
     * Returns true only when the selection moves to a new name and the list is redrawn. Re-tapping
     * the selected province returns false, and the activity uses that to keep the city list as it
     * is.
     */
    fun selectAreaData(eCity: MaintenanceCity): Boolean {
        if (areaData.size() == 0) {
            areaData.append(eCity.areaName.hashCode(), eCity)
            this.notifyDataSetChanged()
            return true
        } else if (areaData[eCity.areaName.hashCode()] == null) {
            areaData.clear()
            areaData.append(eCity.areaName.hashCode(), eCity)
            this.notifyDataSetChanged()
            return true
        }
        return false
    }

    /**
     * Returns the only stored entry, the selected province.
     */
    fun getAreaData(): MaintenanceCity {
        return areaData.valueAt(0)
    }
}
