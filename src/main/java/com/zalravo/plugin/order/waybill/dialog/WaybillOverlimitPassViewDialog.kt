/*
 * Shows a centred dialog when an order is blocked by an over-limit pass rule, with the server's
 * message from eDeliverReceive and the vehicle plate numbers. setData must run before the dialog
 * is shown, because bindView reads the waybill, view model and result that it stores. Cancel only
 * closes the dialog, and OK closes it and opens the line service through the plugin server. The
 * change-car button is shown only when carrierUserType is "2". Its click first runs local checks
 * on the waybill, then calls checkOrderCarrierCanChange, which opens one of two carrier-change
 * screens or shows the server's refusal.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeTMSActivity
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive
import com.zalravo.plugin.order.waybill.entity.EWaybill

class WaybillOverlimitPassViewDialog : BaseDialog() {


    /**
     * These three fields are filled only by setData. If it is never called, the texts come out
     * empty and the change-car click does nothing, since every use goes through a safe call.
     */
    var waybill: EWaybill? = null
    var baseview: BaseViewModel? = null
    var eDeliverReceive: EDeliverReceive? = null

    /**
     * Returns this so the setter can be chained straight into showing the dialog.
     */
    fun setData(baseview: BaseViewModel?, waybill: EWaybill?, eDeliverReceive: EDeliverReceive?): WaybillOverlimitPassViewDialog {
        this.waybill = waybill
        this.baseview = baseview
        this.eDeliverReceive = eDeliverReceive
        return this
    }

    override fun getDialogLayout(): Int = R.layout.order_overlimit_pass_dialog

    override fun getDialogType(): DialogType = DialogType.mid

    override fun getDialogTag(): String = "WaybillOverlimitPassViewDialog"

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // The dialog is dismissed before the line service is opened, so the two steps run in that
        // order on every tap.
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
            AMainServer.getPluginServer().openLineServer(context)
        }
        view.findViewById<TextView>(R.id.tv_toast).text = eDeliverReceive?.resultMsg
        val tv_m_txt_1 = view.findViewById<TextView>(R.id.tv_m_txt_1)
        val tv_m_txt_2 = view.findViewById<TextView>(R.id.tv_m_txt_2)
        // A null plate number is swapped for an empty string before formatting, because %s would
        // otherwise print the word null inside the brackets.
        tv_m_txt_2.text = SpannableHepler(String.format("如仍使用当前车辆【%s】请", if (eDeliverReceive?.plateNumber == null) "" else eDeliverReceive?.plateNumber))
                .append(SpannableHepler.Txt("联系客服上传对应车辆的超限通行证", "#E40000"))
                .builder()
        //更换承运商弹窗
        val tv_change_car = view.findViewById<TextView>(R.id.tv_change_car)
        // The checks run in order: a waybill sent back blocks first, then VIP-signed capacity.
        // Only when both are false is the server asked. With a null waybill the click does
        // nothing.
        tv_change_car.setOnClickListener {
            waybill?.apply {
                if (this.advanceStateOwnerBack()) {
                    baseview?.showDialogToast("当前运单被打回，无法申请变更！")
                } else if (this.isVipSignCapacity()) {
                    baseview?.showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!")
                } else {
                    //校验运单可变更
                    checkOrderCarrierCanChange(this)
                }
            }
        }
        // 承运人类型为 "2" 时可自行更换车辆
        if (TextUtils.equals("2", waybill?.carrierUserType)) {
            tv_change_car.visibility = View.VISIBLE
            // The tractor plate falls back to an empty string in both branches, so the highlighted
            // span always gets non-null text.
            tv_m_txt_1.text = SpannableHepler("使用已上传至平台的超限通行证车辆")
                    .append(SpannableHepler.Txt(eDeliverReceive?.tractorPlateNumber ?: "", "#E40000"))
                    .builder()

        } else {
            // For every other carrier type the button is hidden, so the server check below can
            // only be reached when the type is "2".
            tv_change_car.visibility = View.GONE
            tv_m_txt_1.text = SpannableHepler("请联系您所属的车队或物流公司，变更为超限通行证车辆")
                    .append(SpannableHepler.Txt(eDeliverReceive?.tractorPlateNumber ?: "", "#E40000"))
                    .builder()
        }
    }

    /**
     * Sends the order id to the server and decides the next step from the reply. An allowed change
     * opens a carrier-change screen. A refused change shows the reply's message, and a failed
     * request shows a toast.
     */
    private fun checkOrderCarrierCanChange(waybill: EWaybill) {
        baseview?.execute(true, ReqCheckOrderCarrierCanChange(waybill.orderId), object : IResult<BaseRsp<RspCheckOrderCarrierCanChange>> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(baseRsp: BaseRsp<RspCheckOrderCarrierCanChange>) {
                if (baseRsp.success()) {
                    // Both values must match. For example, resultCode "0000" with
                    // isConsignorLimitFlag "1" skips this branch and shows the refusal dialog
                    // below.
                    if ("0000" == baseRsp.data?.resultCode && "0" == baseRsp.data?.isConsignorLimitFlag) {
                        dismiss()
                        // A non-empty sourceId sends the user to the TMS screen, passing whether
                        // modeType is "1". The return stops the standard screen from opening as
                        // well.
                        if (!TextUtils.isEmpty(waybill.sourceId)) {//为ETMS源
                            context?.let {
                                OrderChangeCarrierChangeTMSActivity.start(it,
                                        waybill.orderId ?: "",
                                        waybill.consignorUserId
                                                ?: "",
                                        TextUtils.equals("1", waybill.modeType))
                            }
                            return
                        }
                        // Any other waybill opens the standard screen, passing whether goodsSource
                        // is "2". A null orderId or consignorUserId is passed as an empty string.
                        context?.let {
                            OrderChangeCarrierChangeActivity.start(it,
                                    waybill.orderId ?: "",
                                    waybill.consignorUserId ?: "",
                                    TextUtils.equals(waybill.goodsSource, "2"))
                        }
                        return
                    }
                    // The refusal dialog has only an OK button. If the reply has no message, a
                    // fixed text is used.
                    baseview?.showDialog(DialogBuilder()
                            .setMessage(baseRsp.data?.resultMsg ?: "该货主不允许变更")
                            .setTitle("提示")
                            .setHideCancel(true)
                            .setOKText("我知道了"))
                } else {
                    // This branch covers a reply that arrived but was not marked as a success, as
                    // opposed to the request failure handled in onFail.
                    baseview?.showDialogToast(baseRsp.msg ?: "检查失败")
                }
            }

            override fun onFail(e: HandleException) {
                baseview?.showDialogToast(e.msg ?: "网络异常")
            }
        })
    }
}
