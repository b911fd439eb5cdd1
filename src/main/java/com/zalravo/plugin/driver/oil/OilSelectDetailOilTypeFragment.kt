/*
 * Lets the user pick an oil type and a station, each in a separate activity started for a result,
 * and shows the returned values in two TextViews. Those results, together with the station
 * coordinate, end up in one shared EOilTypeSelect. getSelectData copies the currently shown text
 * into that object and returns it. It should only be called after bindView has looked up the
 * views.
 */
package com.zalravo.plugin.driver.oil

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.services.core.PoiItemV2
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.EOilTypeSelect
import com.zalravo.plugin.driver.oil.widget.SelectFuelOilTypeActivity

/**
 * 选择油品和门店
 */
class OilSelectDetailOilTypeFragment : BaseFragment<BaseViewModel>(), View.OnClickListener {

    /**
     * One instance lives for the whole fragment and is returned on every call; its point changes
     * only when a station result carries a latLonPoint, so it otherwise keeps the last one stored.
     */
    private val selectData = EOilTypeSelect()

    private var llOilType: LinearLayout? = null
    private var llOilStation: LinearLayout? = null
    private var tvOilType: TextView? = null
    private var tvInputOilStationName: TextView? = null

    override fun getLayout(): Int {
        return R.layout.oil_map_select_oil_type_detail_fragment
    }

    override fun initData() {

    }

    override fun bindView(root: View, savedInstanceState: Bundle?) {
        llOilType = root.findViewById(R.id.ll_oil_type)
        llOilType?.setOnClickListener(this)
        tvOilType = root.findViewById(R.id.tv_oil_type)
        llOilStation = root.findViewById(R.id.ll_oil_station)
        llOilStation?.setOnClickListener(this)
        tvInputOilStationName = root.findViewById(R.id.tv_input_oil_station_name)
    }

    /**
     * Request codes 32 and 33 tie each launched picker to its branch in onActivityResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_oil_type -> {
                val intent = Intent(activity, SelectFuelOilTypeActivity::class.java)
                startActivityForResult(intent, 32)
            }
            R.id.ll_oil_station -> {
                val intent = Intent(activity, OilDetailAddressActivity::class.java)
                startActivityForResult(intent, 33)
            }
        }
    }

    /**
     * oilType and oilName are overwritten from the views on every call, while point stays as
     * onActivityResult last set it.
     */
    fun getSelectData(): EOilTypeSelect {
        selectData.oilType = tvOilType?.text.toString()
        selectData.oilName = tvInputOilStationName?.text.toString()
        return selectData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked here; the "tempSelectData" extra
        // replaces the shown oil type.
        if (requestCode == 32 && null != data) {
            tvOilType?.text = data.getStringExtra("tempSelectData")
        }
        if (requestCode == 33 && null != data) {
            // The station picker returns the POI as a JSON string, which is parsed back into
            // PoiItemV2; the shown name joins province, city and title with no separator.
            data.getStringExtra("poiItem")?.let {
                val poiItem = JsonUtil.toJsonObject(it, PoiItemV2::class.java)
                tvInputOilStationName?.text = poiItem?.provinceName + poiItem?.cityName + poiItem?.title
                poiItem?.latLonPoint?.let { point ->
                    selectData.point = point
                }
            }
        }
    }
}
