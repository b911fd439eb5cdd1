/*
 * Shows whether the vehicle is self-owned and an alert that the owner must match the registrant,
 * both driven by mStates, and submits the matching ownFlag. initData picks the alert wording from
 * mStates.overLoad, and the shown text and alert visibility from mStates.proprietary. putParams
 * maps the same proprietary flag to "0" or "1". The over-4.5-ton RxBus event can reword the alert
 * afterwards, so mStates must be set before initData runs.
 */
package com.zalravo.certification.cys.fragment

import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.zalravo.certificate.R
import com.zalravo.certification.boss.fragment.RxBossVehicleInfo
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.widget.inputv2.InputViewClick

class CysBaseVehicleProprietaryFragment : CysBaseVehicleFragment<CysVehicleModel>() {
    override fun getLayout(): Int = R.layout.cys_vehicle_proprietary_fragment

    /**
     * Both views are looked up lazily from mRoot, so the first access needs mRoot to already hold
     * the inflated layout.
     */
    private val inputViewCheckProprietary by lazy {
        mRoot.findViewById<InputViewClick>(R.id.inputViewCheckProprietary)
    }
    private val tv_alert_bottom by lazy {
        mRoot.findViewById<TextView>(R.id.tv_alert_bottom)
    }
    var mStates = ProprietaryState()

    override fun initData(view: View?) {
        // When overLoad is set, the alert names the road transport certificate owner instead of
        // the plain vehicle owner.
        if (mStates.overLoad) {
            tv_alert_bottom.text = "车辆的道路运输证所有人需与注册人一致"
        } else {
            tv_alert_bottom.text = "车辆的所有人需与注册人一致"
        }
        // When proprietary is true, the vehicle is shown as not self-owned and the owner alert is
        // hidden.
        if (mStates.proprietary) {
            inputViewCheckProprietary.setContent("非自有车辆")
            tv_alert_bottom.visibility = View.GONE
        } else {
            inputViewCheckProprietary.setContent("自有车辆")
            tv_alert_bottom.visibility = View.VISIBLE
        }
    }

    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        if (mStates.proprietary) {
            //0：非自有车辆
            params["ownFlag"] = "0"
        } else {
            //1：自有车辆
            params["ownFlag"] = "1"
        }
        // Always returns true, so this section never blocks submission.
        return true
    }

    @RxBusEvent(from = "是否大于4.5吨选择")
    fun onRxBossVehicleInfo(data: RxBossVehicleInfo) {
        if (data.overLoad) {
            tv_alert_bottom.text = "车辆的道路运输证所有人需与注册人一致"
        } else {
            tv_alert_bottom.text = "车辆的所有人需与注册人一致"
        }
    }
}
