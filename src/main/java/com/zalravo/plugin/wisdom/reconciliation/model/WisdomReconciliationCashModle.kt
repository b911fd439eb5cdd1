/*
 * Runs the server calls behind the freight-statement cash screen: the bank list, statement
 * confirmation, card deposit state, history count, payment submission and the filing view. Each
 * call goes through BaseViewModel.execute with a callback. A successful response is handed to
 * setValue under a named key for the screen to observe. Failures are either shown here as dialogs
 * or toasts or, in againStatementPaymentSubmit, passed on as keyed events. Three private helpers
 * build the shared dialogs, and each wires the dialog's view listener to open online service
 * through AMainServer; the nullable Context is only forwarded to navigation calls.
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqCheckBankCardDepositeStateCarrier
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.req.cash.ReqCashBank
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

class WisdomReconciliationCashModle : BaseViewModel() {


    /**
     * 查询银行列表
     */
    fun getBankData(purposeCode: String = "") {
        // onFail toasts the exception message. onSuccess still checks success(), so a response
        // that arrives but is rejected is toasted the same way and never reaches the observer.
        execute(true, ReqCashBank(purposeCode), object : IResult<BaseRsp<PageList<RspBankList>>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<PageList<RspBankList>>) {
                if (t.success()) {
                    setValue("onQueryBankListSuccess", t.data)
                } else {
                    showDialogToast(t.msg)
                }
            }

        })
    }

    /**
     * 确认对账
     */
    fun confirmStatement(req: ReqConfirmStatement, context: Context?) {
        // The callback hides loading itself as its first step, before any branch runs.
        execute(req, IResultSuccess<BaseRsp<RspConfirmStatement?>> { t ->
            hideLoading()
            if (t.success()) {
                val value: RspConfirmStatement? = t.data
                // Copies the request's statementIdStr onto the result so the observer gets the id
                // along with the response; if data is null the copy is skipped and null is
                // emitted.
                value?.statementIdStr = req.statementIdStr
                setValue("onConfirmStatementSuccess", value)
            } else {
                // Code 5150 gets a two-button dialog whose cancel button opens online service; any
                // other failure code falls through to the single-button error dialog.
                if (TextUtils.equals("5150", t.code)) {
                    var dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.message = t.msg
                    dialogBuilder.setOKTextListener("确认") { dialog, i ->
                        dialog.dismiss()
                    }
                    dialogBuilder.setCancelTextListener("咨询在线客服") { dialog, i ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                    showDialog(dialogBuilder)
                } else {
                    showDealErrorMsg(t.msg, context)
                }
            }
        })
    }


    /**
     * 查询银行卡存管状态
     */
    fun queryCheckBankCardDepositeState(cardId: String) {
        // Both branches emit it.data under the same key, so a failed response still reaches the
        // observer, which must tell the cases apart from the data itself.
        execute(false, ReqCheckBankCardDepositeStateCarrier(cardId), IResultSuccess {
            hideLoading()
            if (it.success()) {
                setValue("onCheckBankCardDepositeState", it.data)
            } else {
                setValue("onCheckBankCardDepositeState", it.data)
            }
        })
    }

    /**
     * 请求运费历史数量
     */
    fun queryCashCount() {
        execute(true, ReqQueryStatementCount(), IResultSuccess {
            hideLoading()
            // Only a successful response emits; a rejected one leaves observers with no event.
            if (it.success()) {
                setValue("onQueryCashCountSuccess", it.data)
            }
        })
    }

    /**
     * 确认运费，设置交易密码支付
     */
    fun confirmStatementSubmit(req: ReqConfirmStatementPaymentSubmit, context: Context?) {
        // Failure codes are routed here: AST789 opens the add-bank dialog, AST588 the
        // retry-or-reset-password dialog, and 5150 the online-service dialog. Any other code gets
        // the generic error dialog.
        execute(req, IResultSuccess { t ->
            hideLoading()
            if (t.success()) {
                setValue("onConfirmStatementSubmitSuccess", t.data)
            } else {
                if (TextUtils.equals("AST789", t.code)) {
                    toAddBank(t.msg, context)
                } else if (TextUtils.equals("AST588", t.code)) {
                    forgetPassWord(t.msg, context)
                } else if (TextUtils.equals("5150", t.code)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.message = t.msg
                    dialogBuilder.setOKTextListener("确认") { dialog, i ->
                        dialog.dismiss()
                    }
                    dialogBuilder.setCancelTextListener("咨询在线客服") { dialog, i ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                    showDialog(dialogBuilder)
                } else {
                    showDealErrorMsg(t.msg, context)
                }
            }
        })
    }

    /**
     * 确认提现并备案
     */
    fun againStatementPaymentSubmit(req: ReqAgainStatementPaymentSubmit, context: Context?) {
        // Shares its success key with confirmStatementSubmit. However, AST789, AST588 and other
        // failures become keyed events for the screen instead of dialogs built here. Only 5150
        // still shows its dialog directly.
        execute(req, IResultSuccess { t ->
            hideLoading()
            if (t.success()) {
                setValue("onConfirmStatementSubmitSuccess", t.data)
            } else if (TextUtils.equals("AST789", t.code)) {
                // Emits with no value; the observer acts on the key alone.
                setValue("onOpenBindBankUI")
            } else if (TextUtils.equals("AST588", t.code)) {
                setValue("onPassWordError", t.msg)
            } else if (TextUtils.equals("5150", t.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.message = t.msg
                dialogBuilder.setOKTextListener("确认") { dialog, i ->
                    dialog.dismiss()
                }
                dialogBuilder.setCancelTextListener("咨询在线客服") { dialog, i ->
                    dialog.dismiss()
                    AMainServer.getPluginServer()?.openLineServer(context)
                }
                showDialog(dialogBuilder)
            } else {
                setValue("onConfirmStatementSubmitError", t.msg)
            }
        })
    }

    /**
     * 运费备案查询页面展示
     */
    fun againStatementShow(req: ReqAgainStatementShow, context: Context?) {
        // Unlike confirmStatement, no request field is copied onto the result before it is
        // emitted.
        execute(req, object : IResult<BaseRsp<RspConfirmStatement>> {
            override fun onSuccess(baseRsp: BaseRsp<RspConfirmStatement>) {
                if (baseRsp.success()) {
                    setValue("onAgainStatementShowSuccess", baseRsp.data)
                } else {
                    showDealErrorMsg(baseRsp.msg, context)
                }
            }


            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }

        })
    }

    /**
     * 去添加银行卡
     */
    private fun toAddBank(msg: String?, context: Context?) {
        // The cancel button gets a label but no listener here. OK dismisses the dialog and starts
        // the add-bank flow with the given context.
        val builder = DialogBuilder()
        builder.setMessage(msg.dealErrorMsg())
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setCancelText("取消对账")
        builder.setOKText("立即添加")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            WisdomAddBankUtil.addBankOnlyUser(context)
        }
        showDialog(builder)
    }

    /**
     * 交易密码错误提示：重试或去重置密码
     */
    private fun forgetPassWord(msg: String?, context: Context?) {
        // Retry only dismisses the dialog. Forget password dismisses it and starts
        // WisdomCheckMobileActivity with the argument 2.
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(msg.dealErrorMsg())
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setOKTextListener("重试") { dialog, _ -> dialog.dismiss() }
        builder.setCancelTextListener("忘记密码") { dialog, _ ->
            dialog.dismiss()
            WisdomCheckMobileActivity.startContentUI(context, "2")
        }
        showDialog(builder)
    }

    /**
     * 异常信息处理
     */
    private fun showDealErrorMsg(msg: String?, context: Context?) {
        // dealErrorMsg is an extension on the nullable String, so a null msg is passed to it as
        // is.
        val message = msg.dealErrorMsg()

        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(message)
        // With cancel hidden, 知道了 is the only button, and it has no listener here.
        builder.setHideCancel(true)
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setOKText("知道了")
        showDialog(builder)
    }
}
