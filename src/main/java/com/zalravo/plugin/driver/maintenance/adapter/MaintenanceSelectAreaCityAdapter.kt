/*
 * Shows a province's cities and tracks at most one selected city. The selection is keyed by the
 * hash of areaName, and convert colors a row as selected when its name hash is in that map.
 */
package com.zalravo.plugin.driver.maintenance.adapter

import android.util.SparseArray
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.req.MaintenanceCity

open class MaintenanceSelectAreaCityAdapter(
) : BaseQuickAdapter<MaintenanceCity, BaseViewHolder>(
    R.layout.select_area_city_item) {

    private val areaData = SparseArray<MaintenanceCity>()

    override fun convert(helper: BaseViewHolder, item: MaintenanceCity) {
        // Matching is by name hash, so rows with equal names all show as selected.
        val value = areaData[item.areaName.hashCode()]
        helper.setText(R.id.tv_name, item.areaName)
        val view: TextView = helper.getView(R.id.tv_name)
        if (value == null) {
            view.setTextColor(ResUtil.getResColor(R.color.color_333333))
        } else {
            view.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
        }
    }

    /**
     * Returns true when the selection changes. Example: "A" is selected and the user taps "B": B's
     * hash is absent, so the map is cleared, B is stored, all rows are redrawn, and the method
     * returns true. Tapping "A" while "A" is selected returns false.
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
     * Does not redraw. The activity follows this with setNewData, which refreshes the rows.
     */
    fun clearSelectData(){
        areaData.clear()
    }

    /**
     * Returns the first stored entry, which is the single selected city.
     */
    fun getAreaData(): MaintenanceCity {
        return areaData.valueAt(0)
    }
}
