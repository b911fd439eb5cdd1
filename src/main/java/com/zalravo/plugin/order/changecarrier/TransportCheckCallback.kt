/*
 * Handles the transport check response for a chosen vehicle. When the data's isTransportFlag is
 * "1", it shows a one-button prompt with the response message and continues to selectCarStep0 only
 * after that button is pressed. Otherwise it continues at once.
 */
package com.zalravo.plugin.order.changecarrier

import android.text.TextUtils
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck

internal class TransportCheckCallback(private val activity: OrderChangeCarrierChangeActivity, private val vehicle: RspVehicleData, private val dialog: BaseDialog) : (BaseRsp<RspAssignVehicleTransportCheck>) -> Unit {
    override fun invoke(rspTransportBaseRsp: BaseRsp<RspAssignVehicleTransportCheck>) {
        // TextUtils.equals treats null data or a null flag as not equal to "1", so those responses
        // take the direct path.
        if (TextUtils.equals("1", rspTransportBaseRsp.data?.isTransportFlag)) {
            //显示弹框确认
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setMessage(rspTransportBaseRsp.msg)
            dialogBuilder.setHideCancel(true)
            dialogBuilder.setOKTextListener("我知道了") { dialog1, _ ->
                dialog1.dismiss()
                activity.selectCarStep0(vehicle,dialog)
            }
            activity.showDialog(dialogBuilder)
        } else {
            activity.selectCarStep0(vehicle,dialog)
        }
    }
}
