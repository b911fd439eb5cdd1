/*
 * Shows the order-pick switch for one vehicle and sends each change to the server at once. The
 * switch state and row visibility come from mStates. The listener is attached only after isChecked
 * is set, so the initial value sends no request. A successful update posts
 * DriverDeleteVehicleEvent(true). putParams adds nothing to the submission.
 */
package com.zalravo.certification.cys.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.ToggleButton
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqUpdateOrderVerify
import com.zalravo.certification.boss.fragment.BaseBossVehicleFragment
import com.zalravo.certification.cys.model.CysVehicleModel

/**
 * 车辆提单审核
 */
class CysVehiclePickFragment : BaseBossVehicleFragment<CysVehicleModel>() {
    override fun getLayout() = R.layout.cys_vehicle_pick_oil_fragment

    var mStates = VehiclePickState()



    override fun initData(view: View?) {
        view?.findViewById<ToggleButton>(R.id.tb_pickup_order)?.isChecked = mStates.orderPick
        view?.findViewById<RelativeLayout>(R.id.ry_order_pick)?.visibility =
            if (mStates.orderPickVisible) View.VISIBLE else View.GONE
        view?.findViewById<ToggleButton>(R.id.tb_pickup_order)
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                val reqUpdateOrderVerify = ReqUpdateOrderVerify()
                reqUpdateOrderVerify.vehicleId = mStates.vehicleId
                // Checked sends "1", unchecked "0", with the vehicleId from mStates.
                reqUpdateOrderVerify.orderVerify = if (isChecked) "1" else "0"
                getViewModel(CysVehicleModel::class.java)?.updateOrderVerify(reqUpdateOrderVerify)
            }
    }

    @LiveDataMatch
    fun updateOrderVerifySuccess() {
        postEvent(DriverDeleteVehicleEvent(true))
    }

    override fun putParams(params: MutableMap<String, Any?>?): Boolean {
        return true
    }
}
