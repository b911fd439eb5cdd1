/*
 * Drives a carrier-change detail screen. It loads one change record and sends the carrier's accept
 * or reject decision to the server, and it reports results to the observing view through setValue
 * keys. Rejection is a single request. Acceptance first fetches the bond amount configured for the
 * order and carrier, then submits the decision with that amount, all in one chained task. A failed
 * acceptance is routed by its response code to a dialog whose button opens a follow-up flow,
 * either through a plugin server or by posting a key back to the view. Any other failure shows a
 * toast.
 */
package com.zalravo.plugin.order.changecarrier.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.pluginserver.ACertificateServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.plugin.order.changecarrier.req.Req10QueryChangeDetail
import com.zalravo.plugin.order.changecarrier.req.Req4decideChange
import com.zalravo.plugin.order.changecarrier.req.Req8QueryCarrierBondMoneyConfig
import com.zalravo.plugin.order.changecarrier.req.RspChangeDetail

class OrderChangeCarrierDetailModel : BaseViewModel() {


    /**
     * The detail is posted under "onQueryChangeDetail" only when the response reports success;
     * otherwise the server message is shown as a toast.
     */
    fun queryChangeDetail(changeId: String) {
        execute(true, Req10QueryChangeDetail(changeId)) {
            if (it.success()) setValue("onQueryChangeDetail", it.data)
            else showDialogToast(it.msg)
        }
    }

    /**
     * Builds the request with "0" as its first and fourth arguments. Success is posted under the
     * same "onDecideChange" key as acceptance, so one observer in the view handles both decisions.
     */
    fun decideChangeReject(changeId: String, carrierContent: String) {
        execute(true, Req4decideChange("0", changeId, carrierContent, "0")) {
            if (it.success()) setValue("onDecideChange", it.data)
            else showDialogToast(it.msg)
        }
    }

    fun decideChangeAgree(context: Context, data: RspChangeDetail, changeId: String, carrierContent: String, esignFlag: String) {
        // The flatMap lambda captures this variable so the "onPlayMoney" dialog below can pass on
        // the amount fetched by the first request. It starts as "0" and is overwritten once the
        // config request succeeds.
        var carrierBondMoney = "0"
        execute(true, Req8QueryCarrierBondMoneyConfig(data.orderId, data.carrierUserId).task
                .flatMap {
                    // Throwing here ends the chain, so the decision request is never sent when the
                    // bond config lookup fails.
                    if (!it.success()) throw Exception(it.msg)
                    // A null data object or null amount becomes an empty string. That empty string
                    // is used both here and as the amount sent with the decision.
                    carrierBondMoney = it.data?.carrierBondMoney ?: ""
                    Req4decideChange("1", changeId, carrierContent, it.data?.carrierBondMoney ?: "", esignFlag = esignFlag).task
                }) {
            if (it.success()) setValue("onDecideChange", it.data)
            else if (TextUtils.equals("1113", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(it.msg)
                builder.setOKTextListener("支付诚意金") { di, _ ->
                    di.dismiss()
                    setValue("onPlayMoney", carrierBondMoney)
                }
                showDialog(builder)
            } else if (TextUtils.equals("1114", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(it.msg)
                builder.setOKTextListener("去完善") { di, _ ->
                    di.dismiss()
                    // 去实名验证
                    AMainServer.getPluginServer().userAuthent(context)
                }
                showDialog(builder)
            } else if (TextUtils.equals("2001", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(it.msg)
                builder.setHideCancel(true)
                builder.setOKTextListener("去处理") { di, _ ->
                    di.dismiss()
                    // 去实名认证
                    setValue("openUserAuthent")
                }
                showDialog(builder)
            } else if (TextUtils.equals("2002", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(it.msg)
                builder.setOKTextListener("去绑定") { di, _ ->
                    di.dismiss()
                    // 去绑定银行卡
                    AWisdomServer.getPluginServer().startWisdomBankListActivity(context)
                }
                showDialog(builder)
            } else if (TextUtils.equals("2003", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(it.msg)
                builder.setOKTextListener("去处理") { di, _ ->
                    di.dismiss()
                    // 去处理过期证件
                    ACertificateServer.getPluginServer().startOverdueExpiredUI(context, it.data?.vehicleId, it.data?.plateNumber, it.data?.licenseState)
                }
                showDialog(builder)
            } else showDialogToast(it.msg)
        }
    }
}
