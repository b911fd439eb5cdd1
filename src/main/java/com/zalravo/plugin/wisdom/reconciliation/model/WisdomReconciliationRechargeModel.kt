/*
 * Runs the reconciliation recharge requests for a screen and turns each reply into either a named
 * value passed to setValue or a dialog. Each public method takes or builds a request and hands it
 * to execute with a callback. That callback checks success() first, then the code "5150", then
 * falls back to a general failure. The view picks results up by the names given to setValue, so
 * those names are the contract with the view, and two submit paths share one name. The 5150
 * branches and showDealErrorMsg can open the online service through AMainServer's plugin server,
 * using the Context the caller passed in.
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqNegativePortionRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqNegativeRechargeShut
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.req.ReqQueryAccount

/**
 * 对账充值
 */
class WisdomReconciliationRechargeModel : BaseViewModel() {

    /**
     * Each read of this property sends a new account query. The getter returns Unit, and the
     * outcome arrives only as onQueryHomeSuccess with the data or as onQueryHomeError with no
     * payload.
     */
    val homeAccount: Unit
        get() {
            execute(ReqQueryAccount()) {
                if (it.success()) {
                    setValue("onQueryHomeSuccess", it.data)
                } else {
                    setValue("onQueryHomeError")
                }
            }
        }

    fun confirmStatement(req: ReqConfirmStatement, context: Context?) {
        // This lambda form calls hideLoading before any branching, so the loading state ends on
        // every reply that reaches this callback.
        execute(req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                val d = rsp.data
                // The request's statementIdStr is copied onto the reply so observers of
                // onConfirmStatementSuccess know which statement it answers. When data is null
                // nothing is copied, and null is still passed on.
                if (d != null) {
                    d.statementIdStr = req.statementIdStr
                }
                setValue("onConfirmStatementSuccess", d)
            } else if (TextUtils.equals("5150", rsp.code)) {
                showDialog(DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(rsp.msg)
                    setOKTextListener("确认") { dialog, _ -> dialog.dismiss() }
                    setCancelTextListener("咨询在线客服") { dialog, _ ->
                        dialog.dismiss()
                        // Because of the safe call, nothing opens when getPluginServer returns
                        // null. The context handed over may itself be null.
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                })
            } else {
                showDealErrorMsg(rsp.msg, context)
            }
        }
    }

    /**
     * This has the same branching as confirmStatement, but a plain failure shows only the message
     * through showDialogToast, with no route to the online service.
     */
    fun confirmStatementSubmit(req: ReqConfirmStatementRechargeSubmit, context: Context?) {
        execute(req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onConfirmStatementSubmitSuccess", rsp.data)
            } else if (TextUtils.equals("5150", rsp.code)) {
                showDialog(DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(rsp.msg)
                    setOKTextListener("确认") { dialog, _ -> dialog.dismiss() }
                    setCancelTextListener("咨询在线客服") { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                })
            } else {
                showDialogToast(rsp.msg)
            }
        }

    }

    /**
     * The account data is published together with the caller's payment submit reply under
     * onQueryHomeSuccess. So that observer receives two values from here but only one from
     * homeAccount.
     */
    fun getHomeAccount(req: ReqQueryAccount, rspConfirmStatementPaymentSubmit: RspConfirmStatementPaymentSubmit) {
        execute(req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onQueryHomeSuccess", rsp.data ,rspConfirmStatementPaymentSubmit)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    fun queryCloseUserRecharge(tradeImei: String) {
        val req = ReqNegativeRechargeShut()
        req.setTradeImei(tradeImei)
        // Both a failure delivered to onFail and an unsuccessful reply end in onQueryCloseError,
        // carrying e.msg or the reply's msg. Success publishes the reply's msg rather than its
        // data.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryCloseError", e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("onQueryCloseSuccess", baseRsp.msg)
                } else {
                    setValue("onQueryCloseError", baseRsp.msg)
                }
            }
        })


    }



    fun negativePortionRechargeSubmit(req: ReqNegativePortionRechargeSubmit, context: Context?) {
        execute(req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                // This uses the same name as confirmStatementSubmit, so one observer handles both
                // submit kinds and cannot tell them apart by name.
                setValue("onConfirmStatementSubmitSuccess", rsp.data)
            } else if (TextUtils.equals("5150", rsp.code)) {
                showDialog(DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(rsp.msg)
                    setOKTextListener("确认") { dialog, _ -> dialog.dismiss() }
                    setCancelTextListener("咨询在线客服") { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                })
            } else {
                showDialogToast(rsp.msg)
            }
        }

    }

    //重新生成充值单
    fun againStatementSubmit(reqPayment: ReqAgainStatementRechargeSubmit, context: Context?) {
        // An explicit IResult is used here, so failures reach onFail and show their message. This
        // path makes no hideLoading call.
        execute(
            reqPayment,
            object : IResult<BaseRsp<RspConfirmStatementPaymentSubmit>> {
                override fun onSuccess(b: BaseRsp<RspConfirmStatementPaymentSubmit>) {
                    if (b.success()) {
                        setValue("onAgainStatementSubmitSuccess", b.data)
                    } else if (TextUtils.equals("5150", b.code)) {
                            showDialog(DialogBuilder().apply {
                                setTitle("提示")
                                setMessage(b.msg)
                                setOKTextListener("确认") { dialog, _ -> dialog.dismiss() }
                                setCancelTextListener("咨询在线客服") { dialog, _ ->
                                    dialog.dismiss()
                                    AMainServer.getPluginServer()?.openLineServer(context)
                                }
                            })
                    } else {
                        showDialogToast(b.msg)
                    }
                }

                // e may be null, in which case showDialogToast receives null.
                override fun onFail(e: HandleException?) {
                    showDialogToast(e?.msg)
                }
            })

    }



    fun againStatementShow(req: ReqAgainStatementShow, context: Context?) {
        execute(
            req,
            object : IResult<BaseRsp<RspConfirmStatement>> {
                // Unsuccessful replies all go to showDealErrorMsg. There is no separate 5150
                // check, unlike againStatementSubmit.
                override fun onSuccess(b: BaseRsp<RspConfirmStatement>) {
                    if (b.success()) {
                        setValue("onAgainStatementShowSuccess", b.data)
                    } else {
                        showDealErrorMsg(b.msg, context)
                    }
                }

                override fun onFail(e: HandleException?) {
                    showDialogToast(e?.msg)
                }
            })
    }




    /**
     * This builds a single-button dialog: the cancel button is hidden, the OK text is set, and the
     * message passes through dealErrorMsg first. The listener given to setViewListener dismisses
     * the dialog and then asks the plugin server to open the online service with the caller's
     * context.
     */
    private fun showDealErrorMsg(msg: String?, context: Context?) {
        showDialog(DialogBuilder().apply {
            setTitle("提示")
            setMessage(msg.dealErrorMsg())
            setHideCancel(true)
            setViewListener { di, _ ->
                di.dismiss()
                AMainServer.getPluginServer()?.openLineServer(context)
            }
            setOKText("知道了")
        })
    }
}
