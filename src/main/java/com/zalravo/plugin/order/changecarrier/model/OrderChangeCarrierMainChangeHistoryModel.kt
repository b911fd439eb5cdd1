/*
 * A view model for the carrier-change history screen. It loads paged change records, checks
 * high-value order risk control, and sends accept or reject decisions, passing every outcome to
 * the view as keyed setValue events. Each method sends one request through execute and branches on
 * the response: success posts data; known codes show a DialogBuilder whose button opens another
 * plugin screen or posts a follow-up key; anything else shows a toast. Accepting chains a
 * pre-check, a bond-money lookup and the decision call. checkHaveAccountState can lead into
 * openAccount, which can retry itself; no state survives between calls except values captured in
 * closures.
 */
package com.zalravo.plugin.order.changecarrier.model

import android.content.Context
import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.ACertificateServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.plugin.order.changecarrier.req.Req4decideChange
import com.zalravo.plugin.order.changecarrier.req.Req6QueryChangeOrderInfoPage
import com.zalravo.plugin.order.changecarrier.req.Req8QueryCarrierBondMoneyConfig
import com.zalravo.plugin.order.changecarrier.req.ReqCheckBackUpReceiveBeforeChange
import com.zalravo.plugin.order.changecarrier.req.ReqCheckHaveAccountState
import com.zalravo.plugin.order.changecarrier.req.ReqOpenAccount
import com.zalravo.plugin.order.changecarrier.req.RspOrderChangeData
import com.zalravo.plugin.order.changecarrier.req.RspProcessOrderPay
import com.zalravo.plugin.order.changecarrier.req.RspQueryCarrierBondMoneyConfig
import com.zalravo.plugin.order.source.bean.req.ReqQueryHigCargoMoneyOrderRiskControl
import com.zalravo.plugin.order.source.bean.req.RspQueryHigCargoMoneyOrderRiskControl

class OrderChangeCarrierMainChangeHistoryModel : BaseViewModel() {
    /**
     * 求信息
     */
    fun getNetInfo(
        nowPage: Int,
        selectType: String,
        title: String = ""
    ) {
        // nowPage is passed by position, while title and selectType are passed by name. Both
        // failure paths post null under the same key as success, so the observer must treat a null
        // page as the end of loading; there is no separate error event, and the message is shown
        // apart from it.
        execute(Req6QueryChangeOrderInfoPage(nowPage, title = title, selectType = selectType), object :
            IResult<BaseRsp<PageList<RspOrderChangeData>?>> {
            override fun onSuccess(t: BaseRsp<PageList<RspOrderChangeData>?>) {
                if (t.success()) {
                    // t.data can itself be null because the page type is nullable, so even the
                    // success branch may post null.
                    setValue("onGetNetInfoSuccess", t.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            // Request-level failures are handled the same way as a rejected response: post null,
            // then show the exception's message.
            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }
    /**
     * 查询高货值订单风控信息
     */
    fun queryHigCargoMoneyOrderRiskControl(item: RspOrderChangeData) {
        // Only the orderId of the row goes into the request.
        val req = ReqQueryHigCargoMoneyOrderRiskControl()
        req.orderId = item.orderId
        execute(req) {
            if (it.success()) {
                // The row item is posted along with the response data, so the observer knows which
                // list entry started the check.
                setValue("queryHigCargoMoneyOrderRiskControlSuccess", it.data, item)
            } else if (TextUtils.equals(
                    "1111",
                    (it.data as? RspQueryHigCargoMoneyOrderRiskControl)?.resultCode
                )
            ) {
                // The safe cast means that if data is missing or of another type, resultCode is
                // null and TextUtils.equals returns false, so the call falls through to the plain
                // toast.
                setValue("queryHigCargoMoneyOrderRiskControlError", it.data, item)
            } else showToast(it.msg)
        }
    }

    /**
     * 处理变更	同意
     */
    fun decideChangeAgree(
        context: Context?,
        orderId: String,
        carrierHandleUserId: String?,
        changeId: String,
        carrierContent: String,
        esignFlag: String,
        orderSource: String
    ) {
        // The whole bond-lookup-then-decide chain is wrapped in a Runnable because two paths of
        // the pre-check at the bottom start it: direct success, and the OK button of the confirm
        // dialog.
        val runNext = Runnable {
            // The closures capture and mutate this var. It starts as "0", is overwritten once the
            // config response arrives, and is read later by the payment dialog.
            var carrierBondMoney = "0"
            execute(
                true,
                Req8QueryCarrierBondMoneyConfig(orderId, carrierHandleUserId)
                    .task.flatMap {
                        // Throwing inside flatMap ends the Rx chain with an error, so the decision
                        // request is never sent when the bond config lookup fails.
                        if (!it.success()) throw Exception(it.msg)
                        // If the config response carries no data, the captured value becomes an
                        // empty string instead of the initial "0".
                        carrierBondMoney = (it.data as? RspQueryCarrierBondMoneyConfig)?.carrierBondMoney ?: ""
                        // The bond money from the config response is passed straight into the
                        // decision. The first argument is the same "1" used by decideChangeTms;
                        // decideChangeReject passes "0".
                        Req4decideChange(
                            "1",
                            changeId,
                            carrierContent,
                            (it.data as? RspQueryCarrierBondMoneyConfig)?.carrierBondMoney ?: "",
                            esignFlag = esignFlag,
                            changeOrderSource = orderSource
                        )
                            .task
                    }
            ) {
                // This callback receives the result of the decision request, the last step of the
                // flatMap chain.
                if (it.success()) {
                    setValue("onDecideChange", it.data)
                } else if (TextUtils.equals("1113", it.code)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.setMessage(it.msg)
                    dialogBuilder.setOKTextListener("支付诚意金") { dialog ,i->
                        dialog.dismiss()
                        // Posts the bond money captured above. For example, a config value of
                        // "200" reaches the observer of onPlayMoney as "200".
                        setValue("onPlayMoney", carrierBondMoney)
                    }
                    showDialog(dialogBuilder)
                } else if (TextUtils.equals("1114", it.code)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setOKTextListener("去完善") { dialog ,i->
                        dialog.dismiss()
                        // Code 1114 opens user authentication directly through the main plugin
                        // server with the caller's context, whereas code 2001 below only posts
                        // openUserAuthent and leaves navigation to the view.
                        AMainServer.getPluginServer().userAuthent(context)
                    }
                    showDialog(builder)
                } else if (TextUtils.equals("2001", it.code)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.setMessage(it.msg)
                    // With the cancel button hidden, OK is the only choice this dialog offers.
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKTextListener("去处理") { dialog ,i->
                        dialog.dismiss()
                        setValue("openUserAuthent")
                    }
                    showDialog(dialogBuilder)
                } else if (TextUtils.equals("2002", it.code)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setMessage(it.msg)
                    dialogBuilder.setOKTextListener("去绑定") { dialog ,i->
                        dialog.dismiss()
                        // The bank list screen is started from the wisdom plugin, using the
                        // context passed into this method.
                        AWisdomServer.getPluginServer().startWisdomBankListActivity(context)
                    }
                    showDialog(dialogBuilder)
                } else if (TextUtils.equals("2003", it.code)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setMessage(it.msg)
                    dialogBuilder.setOKTextListener("去处理") { dialog ,i->
                        dialog.dismiss()
                        // Vehicle fields come from the decision response's data. Because data is
                        // nullable, nulls are passed on to the certificate screen unchanged.
                        ACertificateServer.getPluginServer().startOverdueExpiredUI(
                            context,
                            it.data?.vehicleId,
                            it.data?.plateNumber,
                            it.data?.licenseState
                        )
                    }
                    showDialog(dialogBuilder)
                } else if (TextUtils.equals("OS002009", it.code)) {
                    val dialogBuilder = DialogBuilder()
                    // This code gets a fixed message in place of the server's msg. Its OK button
                    // still posts onDecideChange, so the view reacts as if the change had been
                    // handled.
                    dialogBuilder.setMessage("记录不存在或已经被货主撤回，无需处理")
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKTextListener("确定") { dialog ,i->
                        dialog.dismiss()
                        setValue("onDecideChange", it.data)
                    }
                    showDialog(dialogBuilder)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
        // This is the entry point of the accept flow: the pre-check runs first, and the runNext
        // chain above starts only from its success or its 1111 confirmation.
        execute(true,
            ReqCheckBackUpReceiveBeforeChange(changeId)) {
            if (it.success()) {
                runNext.run()
            } else if (TextUtils.equals("OS002009", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("记录不存在或已经被货主撤回，无需处理")
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setOKTextListener("确定") { dialog ,i->
                    dialog.dismiss()
                    setValue("onDecideChange", it.data)
                }
                showDialog(dialogBuilder)
            } else if (TextUtils.equals("1111", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOkListener { dialog ,i->
                    dialog.dismiss()
                    runNext.run()
                }
                showDialog(dialogBuilder)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 处理变更	同意
     */
    fun decideChangeTms(
        context: Context?,
        changeId: String,
        carrierContent: String,
        esignFlag: String,
        orderSource: String
    ) {
        // Unlike decideChangeAgree, this path skips the pre-check and the bond lookup and sends an
        // empty bond amount. Its 1113 dialog therefore posts a fixed "0" for payment.
        execute(true, Req4decideChange("1", changeId, carrierContent, "", esignFlag = esignFlag,changeOrderSource = orderSource)) {
            if (it.success()) {
                setValue("onDecideChange", it.data)
            } else if (TextUtils.equals("1113", it.code)) {
                val dialogBuilder = DialogBuilder()
                // Both the title and the message show the server's msg.
                dialogBuilder.setTitle(it.msg)
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKTextListener("支付诚意金") { dialog ,i->
                    dialog.dismiss()
                    setValue("onPlayMoney", "0")
                }
                showDialog(dialogBuilder)
            } else if (TextUtils.equals("1114", it.code)) {
                val builder = DialogBuilder()
                builder.setTitle(it.msg)
                builder.setMessage(it.msg)
                builder.setOKTextListener("去完善") { dialog ,i->
                    dialog.dismiss()
                    AMainServer.getPluginServer().userAuthent(context)
                }
                showDialog(builder)
            } else if (TextUtils.equals("2001", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setOKTextListener("去处理") { dialog ,i->
                    dialog.dismiss()
                    setValue("openUserAuthent")
                }
                showDialog(dialogBuilder)
            } else if (TextUtils.equals("2002", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKTextListener("去绑定") { dialog ,i->
                    dialog.dismiss()
                    AWisdomServer.getPluginServer().startWisdomBankListActivity(context)
                }
                showDialog(dialogBuilder)
            } else if (TextUtils.equals("2003", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKTextListener("去处理") { dialog ,i->
                    dialog.dismiss()
                    ACertificateServer.getPluginServer().startOverdueExpiredUI(
                        context,
                        it.data?.vehicleId,
                        it.data?.plateNumber,
                        it.data?.licenseState
                    )
                }
                showDialog(dialogBuilder)
            } else if (TextUtils.equals("OS002009", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("记录不存在或已经被货主撤回，无需处理")
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setOKTextListener("确定") { dialog ,i->
                    dialog.dismiss()
                    setValue("onDecideChange", it.data)
                }
                showDialog(dialogBuilder)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 处理变更	驳回
     */
    fun decideChangeReject(
        changeId: String,
        carrierContent: String,
        orderSource:String?
    ) {
        // Rejection passes "0" as the decision flag and as the bond amount, and sends no
        // esignFlag. Here orderSource may be null, unlike in the accept methods.
        execute(true, Req4decideChange("0", changeId, carrierContent,"0", changeOrderSource = orderSource)) {
            if (it.success()) {
                setValue("onDecideChange", it.data)
            } else if (TextUtils.equals("OS002009", it.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("记录不存在或已经被货主撤回，无需处理")
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setOKTextListener("确定") { dialog ,i->
                    dialog.dismiss()
                    setValue("onDecideChange", it.data)
                }
                showDialog(dialogBuilder)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询是否有存管账号
     */
    fun checkHaveAccountState(context: Context?, orderId: String, consignorUserId: String?) {
        // Success posts a key with no payload; the observer only needs the signal.
        execute(true, ReqCheckHaveAccountState(orderId, consignorUserId)) {
            if (it.success()) {
                setValue("onCheckHaveAccountState")
            } else if (TextUtils.equals("1", (it.data as? RspProcessOrderPay)?.operateType)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKText("放弃抢单")
                // In this dialog the cancel slot carries the action, dialing a fixed number
                // through PhoneUtil, while the OK button only closes it.
                dialogBuilder.setCancelTextListener("联系客服") { dialog ,i->
                    PhoneUtil.callPhone(context, "400-000-0000")
                    dialog.dismiss()
                }
                dialogBuilder.setOkListener { dialog ,i->
                    dialog.dismiss()
                }
                this@OrderChangeCarrierMainChangeHistoryModel.showDialog(dialogBuilder)
            } else if (TextUtils.equals("2", (it.data as? RspProcessOrderPay)?.operateType)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKText("放弃抢单")
                // For operateType "2" the cancel slot starts openAccount, which may in turn offer
                // a retry of itself.
                dialogBuilder.setCancelTextListener("确定开户") { dialog, i ->
                    openAccount()
                    dialog.dismiss()
                }
                dialogBuilder.setOkListener { dialog, i ->
                    dialog.dismiss()
                }
                this@OrderChangeCarrierMainChangeHistoryModel.showDialog(dialogBuilder)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 开户
     */
    fun openAccount() {
        // Success posts onOpenAccount with no payload. Any failure shows a dialog whose cancel
        // slot runs this same method again.
        execute(true, ReqOpenAccount()) {
            if (it.success()) {
                setValue("onOpenAccount")
            } else {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setMessage(it.msg)
                dialogBuilder.setOKText("放弃抢单")
                dialogBuilder.setCancelTextListener("重新开户") { dialog ,i->
                    openAccount()
                    dialog.dismiss()
                }
                dialogBuilder.setOkListener { dialog ,i->
                    dialog.dismiss()
                }
                this@OrderChangeCarrierMainChangeHistoryModel.showDialog(dialogBuilder)
            }
        }
    }
}
