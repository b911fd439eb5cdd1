/*
 * Collects a start point, an end point and a fuel type for route planning. Each address row opens
 * OilDetailAddressActivity for a result, and onActivityResult stores the returned point and shows
 * its label. The fuel row opens SelectFuelOilTypeDialog, which writes the chosen text into the
 * label. The host activity calls getSelectData() on submit, which checks both points and fills a
 * reused EOilPlanSelect.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.EOilPlanSelect

class OilSelectDetailAddressFragment : BaseFragment<BaseViewModel>(), View.OnClickListener {


    private var tvRoutePlanStart: TextView? = null
    private var llOilType: LinearLayout? = null
    private var tvRoutePlanEnd: TextView? = null
    private var tvOilType: TextView? = null
    private var ll: LinearLayout? = null
    /**
     * The same instance is filled and returned on every successful call, so every holder of an
     * earlier result sees later changes.
     */
    private val selectData: EOilPlanSelect = EOilPlanSelect()
    /**
     * (0.0, 0.0) means no address has been picked yet; getSelectData() rejects a point whose two
     * coordinates are both zero.
     */
    private var startPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    private var endPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    private var routePlanStart: LinearLayout? = null
    private var routePlanEnd: LinearLayout? = null

    override fun getLayout(): Int {
        return R.layout.oil_map_select_detail_activity
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        tvRoutePlanStart = view.findViewById<TextView>(R.id.tv_route_plan_start)
        routePlanStart = view.findViewById<LinearLayout>(R.id.route_plan_start)
        llOilType = view.findViewById<LinearLayout>(R.id.ll_oil_type)
        tvRoutePlanEnd = view.findViewById<TextView>(R.id.tv_route_plan_end)
        tvOilType = view.findViewById<TextView>(R.id.tv_oil_type)
        routePlanEnd = view.findViewById<LinearLayout>(R.id.route_plan_end)
        ll = view.findViewById<LinearLayout>(R.id.ll)

        routePlanStart?.setOnClickListener(this)
        llOilType?.setOnClickListener(this)
        routePlanEnd?.setOnClickListener(this)
        ll?.setOnClickListener(this)

        // Prefills the fuel label with the value the host passed in; it is empty when the value is
        // missing.
        tvOilType?.text = this.arguments?.getString("oilFuelValues", "") ?: ""
    }

    override fun initData() {
    }

    override fun onClick(v: View) {


        when (v.id) {
            R.id.route_plan_start -> {
                // Both address rows open the same picker, and only the request code tells
                // onActivityResult which point to update.
                startActivityForResult(Intent(activity, OilDetailAddressActivity::class.java), OilCommonCode.REQUEST_ADDRESS_START)
            }
            R.id.route_plan_end -> {
                startActivityForResult(Intent(activity, OilDetailAddressActivity::class.java), OilCommonCode.REQUEST_ADDRESS_END)
            }
            R.id.ll_oil_type -> {
                // activity!! throws if the fragment is no longer attached when the row is tapped.
                SelectFuelOilTypeDialog(activity!!, "", object : SelectFuelOilTypeDialog.Callback {

                    override fun onSelect(data: String) {
                        tvOilType?.text = data
                    }

                    override fun onDismiss() {

                    }
                }).show(activity!!)
            }

        }


    }


    fun getSelectData(): EOilPlanSelect? {
        // The start point is checked first, so with neither point set the user is only asked for
        // the start point.
        if (startPoint.latitude == 0.0 && startPoint.longitude == 0.0) {
            showDialogToast("请输入起始地")
            return null
        }
        if (endPoint.latitude == 0.0 && endPoint.longitude == 0.0) {
            showDialogToast("请输入目的地")
            return null
        }

        selectData.run {
            endPoint = this@OilSelectDetailAddressFragment.endPoint
            startPoint = this@OilSelectDetailAddressFragment.startPoint
            // The fuel type is read from the label when data is fetched, so both the prefilled
            // value and a later dialog choice are used.
            oilType = tvOilType?.text.toString()
        }
        return selectData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes REQUEST_ADDRESS_START and REQUEST_ADDRESS_END tell start and end picks
        // apart; cancelled or empty results leave the previous point and label as they were.
        if (requestCode == OilCommonCode.REQUEST_ADDRESS_START && resultCode == Activity.RESULT_OK) {
            // obtainData returns null when the result carries no address, in which case nothing
            // changes.
            val obtainData = OilDetailAddressActivity.obtainData(data)
            if (obtainData != null) {
                // The label joins province, city and place title with no separator.
                tvRoutePlanStart?.text = "${obtainData.provinceName}${obtainData.cityName}${obtainData.title}"
                startPoint = obtainData.latLonPoint
            }
        } else if (requestCode == OilCommonCode.REQUEST_ADDRESS_END && resultCode == Activity.RESULT_OK) {


            val obtainData = OilDetailAddressActivity.obtainData(data)
            if (obtainData != null) {
                tvRoutePlanEnd?.text = "${obtainData.provinceName}${obtainData.cityName}${obtainData.title}"
                endPoint = obtainData.latLonPoint
            }
        }

    }

}
