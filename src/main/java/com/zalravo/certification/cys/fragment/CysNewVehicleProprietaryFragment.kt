/*
 * Treats the vehicle as self-owned without asking the user: putParams always writes ownFlag "1".
 * The only reaction is rewording the bottom alert when the over-4.5-ton RxBus event arrives.
 */
package com.zalravo.certification.cys.fragment

import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.zalravo.certificate.R
import com.zalravo.certification.boss.fragment.RxBossVehicleInfo
import com.zalravo.certification.cys.model.CysVehicleModel

class CysNewVehicleProprietaryFragment : CysBaseVehicleFragment<CysVehicleModel>() {

    override fun getLayout(): Int = R.layout.cys_vehicle_ly_fragment
    override fun initData(view: View?) {
    }

    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        params["ownFlag"] = "1"
        return true
    }

    @RxBusEvent(from = "是否大于4.5吨选择")
    fun onRxBossVehicleInfo(data: RxBossVehicleInfo) {
        if (data.overLoad) {
            // Looks the alert up through view!! on each event, so the fragment's view must exist
            // when the event is delivered.
            view!!.findViewById<TextView>(R.id.tv_alert_bottom).text =
                "车辆的道路运输证所有人需与注册人一致"
        } else {
            view!!.findViewById<TextView>(R.id.tv_alert_bottom).text =
                "车辆的所有人需与注册人一致"
        }
    }
}
