/*
 * A view model that sends reconciliation, payment-return and statement requests through the
 * inherited execute call and reports each outcome to observers through setValue under a fixed
 * string key. On success a handler publishes the response data, or for the payment and submit
 * calls the server message, under a "…Success" key. Most failures show a toast, and the two paged
 * list queries also publish an "…Error" key. The payment and submit calls read server codes to
 * choose a dialog: forgetPassWord for "AST588", toAddBank for "AST789" on submit, a support-choice
 * dialog for "5150", and otherwise showDealErrorMsg. These dialog helpers take the caller's
 * Context, because their buttons open other screens or the online support line through
 * AMainServer.
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.bond.req.EQualificationLicenseState
import com.zalravo.plugin.wisdom.bond.req.ReqQualificationLicenseStateV1
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFund
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundAgain
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundAgainPre
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryAlreadyPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryAlreadyStatementListNew
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryLimitReason
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementDetailSmall
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementPackDetailNew
import com.zalravo.plugin.wisdom.reconciliation.req.ReqReconciliationV1
import com.zalravo.plugin.wisdom.reconciliation.req.RspBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RspHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.RspQQueryLimitReason
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyStatementListNew
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementDetailSmall
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementPackDetailNew
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV1
import com.zalravo.plugin.wisdom.req.ReQueryVariousStateByBatch
import com.zalravo.plugin.wisdom.req.RspQueryVariousStateByBatch
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

/**
 * Holds no fields of its own, so each call's results reach the screen only through the keyed
 * values it posts on the inherited channel.
 */
class WisdomReconciliationModelV1 : BaseViewModel() {

    /**
     * 流水对账列表查询
     */
    fun queryList(req: ReqReconciliationV1) {
        // Both a server-side failure and a transport failure toast the message and then post
        // "onListError" with no payload, so an observer can end a refresh or paging state even
        // when no page arrives.
        execute(req, object : IResult<BaseRsp<PageList<RspReconciliationV1>>> {
            override fun onSuccess(b: BaseRsp<PageList<RspReconciliationV1>>) {
                if (b.success()) {
                    setValue("onListSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                    setValue("onListError")
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("onListError")
            }
        })
    }


    /**
     * 查询回款明细记录
     */
    fun queryAlreadyPayRecordList(req: ReqQueryAlreadyPayRecordList) {
        // Failures here only toast, and no error key is posted, so an observer waiting on this key
        // gets nothing when the call fails.
        execute(req, object : IResult<BaseRsp<RspQueryAlreadyPayRecordList>> {
            override fun onSuccess(b: BaseRsp<RspQueryAlreadyPayRecordList>) {
                if (b.success()) {
                    setValue("queryAlreadyPayRecordListSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 出账明细列表查询
     */
    fun queryAlreadyStatementListNew(req: ReqQueryAlreadyStatementListNew) {
        // Same pattern as queryList: every failure toasts and posts the error key, so a paged list
        // can stop loading.
        execute(req, object : IResult<BaseRsp<PageList<RspQueryAlreadyStatementListNew>>> {
            override fun onSuccess(b: BaseRsp<PageList<RspQueryAlreadyStatementListNew>>) {
                if (b.success()) {
                    setValue("queryAlreadyStatementListNewSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                    setValue("queryAlreadyStatementListNewError")
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("queryAlreadyStatementListNewError")
            }
        })
    }

    /**
     * 出账明细详情查询
     */
    fun queryStatementPackDetailNew(req: ReqQueryStatementPackDetailNew) {
        // The detail query posts only on success and leaves failure to a toast.
        execute(req, object : IResult<BaseRsp<RspQueryStatementPackDetailNew>> {
            override fun onSuccess(b: BaseRsp<RspQueryStatementPackDetailNew>) {
                if (b.success()) {
                    setValue("queryStatementPackDetailNewSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 回款页面校验
     */
    fun backFundPre(req: ReqBackFundPre) {
        execute(true, req, object : IResult<BaseRsp<RspBackFundPre>> {
            override fun onSuccess(b: BaseRsp<RspBackFundPre>) {
                if (b.success()) {
                    // Copies the request's statementId onto the response before posting it, so the
                    // observer gets both in one object; if data is null the safe call skips the
                    // copy and null is posted.
                    b.data?.statementId = req.statementId
                    setValue("backFundPreSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 回款
     */
    fun backFund(req: ReqBackFund, context: Context?) {
        // Uses the execute overload that takes a leading true; on success it posts the server
        // message string rather than the response data.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(b: BaseRsp<ResultData>) {
                if (b.success()) {
                    setValue("backFundSuccess", b.msg)
                } else {
                    // A server code of "AST588" opens the forgetPassWord dialog, and any other
                    // server error opens the processed-message dialog. Transport failures in
                    // onFail only toast.
                    if (TextUtils.equals("AST588", b.code)) {
                        forgetPassWord(b.msg, context)
                    } else {
                        showDealErrorMsg(b.msg, context)
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * Builds a two-button dialog: "立即添加" dismisses and starts adding a bank for the user, while
     * "取消对账" is only given a label here.
     */
    private fun toAddBank(msg: String?, context: Context?) {
        val builder = DialogBuilder()
        builder.setMessage(msg.dealErrorMsg())
        // The view listener dismisses and then opens the online support line; if getPluginServer
        // returns null, the safe call skips opening it.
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
     * Public so callers can show it too. "重试" only dismisses, so the user must start the action
     * again, and "忘记密码" dismisses and starts WisdomCheckMobileActivity with "2".
     */
    fun forgetPassWord(msg: String?, context: Context?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(msg.dealErrorMsg())
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setOKTextListener("重试") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelTextListener("忘记密码") { dialog, _ ->
            dialog.dismiss()
            WisdomCheckMobileActivity.startContentUI(context, "2")
        }
        showDialog(builder)
    }

    /**
     *弹框显示处理后的错误消息
     */
    private fun showDealErrorMsg(msg: String?, context: Context?) {
        // The raw message is passed through the dealErrorMsg extension before display, which the
        // "5150" dialogs below do not do.
        val errorMsg = msg.dealErrorMsg()
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(errorMsg)
        // The cancel button is hidden, so "知道了" is the one button and the view listener is the
        // only other route, to online support.
        builder.setHideCancel(true)
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setOKText("知道了")
        showDialog(builder)
    }

    /***
     * 二次回款页面校验
     */
    fun backFundAgainPre(req: ReqBackFundAgainPre, context: Context?) {
        // Mirrors backFundPre but copies batchNumber instead of statementId, and unlike
        // backFundPre it routes "AST588" to the forgetPassWord dialog.
        execute(true, req, object : IResult<BaseRsp<RspBackFundPre>> {
            override fun onSuccess(b: BaseRsp<RspBackFundPre>) {
                if (b.success()) {
                    b.data?.batchNumber = req.batchNumber
                    setValue("backFundAgainPreSuccess", b.data)
                } else {
                    if (TextUtils.equals("AST588", b.code)) {
                        forgetPassWord(b.msg, context)
                    } else {
                        showDialogToast(b.msg)
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 二次回款
     */
    fun backFundAgain(req: ReqBackFundAgain, context: Context?) {
        // Same flow as backFund with its own success key, so both payment paths handle "AST588"
        // and other errors alike.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(b: BaseRsp<ResultData>) {
                if (b.success()) {
                    setValue("backFundAgainSuccess", b.msg)
                } else {
                    if (TextUtils.equals("AST588", b.code)) {
                        forgetPassWord(b.msg, context)
                    } else {
                        showDealErrorMsg(b.msg, context)
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 查询未出账数量
     */
    fun queryNoStatementCount(req: ReqQueryNoStatementCount) {
        // A failure only toasts; no error key is posted.
        execute(req, object : IResult<BaseRsp<RspQueryNoStatementCount>> {
            override fun onSuccess(b: BaseRsp<RspQueryNoStatementCount>) {
                if (b.success()) {
                    setValue("queryNoStatementCountSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * Posts the response data on success; both failure paths only toast.
     */
    fun hasStatementingApplyableRecord(req: ReqHasStatementingApplyableRecord) {
        execute(req, object : IResult<BaseRsp<RspHasStatementingApplyableRecord>>{
            override fun onSuccess(b: BaseRsp<RspHasStatementingApplyableRecord>) {
                if (b.success()) {
                    setValue("hasStatementingApplyableRecordSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    /**
     * 查询资质状态
     */
    fun queryQualificateLicenseState(req: ReqQualificationLicenseStateV1) {
        // The only query here that never toasts. Server errors and transport failures both post
        // the error key with the message, so the observer decides how to show it.
        execute(req, object : IResult<BaseRsp<EQualificationLicenseState>> {
            override fun onSuccess(rsp: BaseRsp<EQualificationLicenseState>) {
                if (rsp.success()) {
                    setValue("onQueryQualificateLicenseStateSuccess", rsp.data)
                } else {
                    setValue("onQueryQualificateLicenseStateError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryQualificateLicenseStateError", e.msg)
            }
        })
    }

    fun queryStatementDetailSmall(req: ReqQueryStatementDetailSmall) {
        // Posts the data on success; server and transport failures only toast.
        execute(req, object : IResult<BaseRsp<RspQueryStatementDetailSmall>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryStatementDetailSmall>) {
                if (rsp.success()) {
                    setValue("onQueryStatementDetailSmallSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 查询限制核销原因
     */
    fun queryLimitReason(req: ReqQueryLimitReason) {
        // Same success-or-toast pattern, posting the limit-reason data under its own key.
        execute(req, object : IResult<BaseRsp<RspQQueryLimitReason>> {
            override fun onSuccess(rsp: BaseRsp<RspQQueryLimitReason>) {
                if (rsp.success()) {
                    setValue("onQueryLimitReasonSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 确认对账
     */
    fun confirmStatement(
        req: ReqConfirmStatement, operateType: String, notApplyMoney: String? = null,
        lockUpdate: Boolean = true, context: Context?
    ) {
        // Uses the lambda form of execute, which hands back a response whose data must be cast;
        // hideLoading runs first on every outcome here.
        execute(req) {
            hideLoading()
            if (it.success()) {
                // The safe cast yields null if the data is missing or of another type; then the
                // two field copies are skipped and null is posted.
                val data = it.data as? RspConfirmStatement
                data?.statementIdStr = req.statementIdStr
                data?.lockUpdate = lockUpdate
                // operateType and notApplyMoney are passed through unchanged as extra values, so
                // the observer knows which action led to the confirmation; notApplyMoney defaults
                // to null and lockUpdate to true.
                setValue("onConfirmStatementSuccess", data, operateType, notApplyMoney)
            } else {
                // Server code "5150" shows the message as received, with "确认" to dismiss or
                // "咨询在线客服" to open support; every other failure goes to showDealErrorMsg.
                if (TextUtils.equals("5150", it.code)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setOKTextListener("确认") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setCancelTextListener("咨询在线客服") { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                    showDialog(builder)
                } else {
                    showDealErrorMsg(it.msg, context)
                }
            }
        }
    }

    /**
     *提交对账
     */
    fun confirmStatementSubmit(req: ReqConfirmStatementPaymentSubmit, context: Context?) {
        // As in confirmStatement, hideLoading runs before any branch. Success posts the server
        // message, not the data.
        execute(req) {
            hideLoading()
            if (it.success()) {
                setValue("onConfirmStatementSubmitSuccess", it.msg)
            } else {
                // "AST789" and "AST588" are read from resultCode inside the cast data, while
                // "5150" is read from the top-level code. The branches are tried in order, so a
                // failure whose data resultCode is "AST588" and whose code is "5150" opens
                // forgetPassWord and not the support dialog.
                if (TextUtils.equals("AST789", (it.data as? RspConfirmStatementPaymentSubmit)?.resultCode)) {
                    toAddBank(it.msg, context)
                } else if (TextUtils.equals("AST588", (it.data as? RspConfirmStatementPaymentSubmit)?.resultCode)) {
                    forgetPassWord(it.msg, context)

                } else if (TextUtils.equals("5150", it.code)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setOKTextListener("确认") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setCancelTextListener("咨询在线客服") { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                    showDialog(builder)
                } else {
                    // Any failure that matches none of the three codes, including a data cast that
                    // yields null, falls through to the processed-message dialog.
                    showDealErrorMsg(it.msg, context)
                }
            }
        }
    }

    /**
     * 批量查询各种状态
     */
    fun queryVariousStateByBatch(req: ReQueryVariousStateByBatch) {
        execute(req, object : IResult<BaseRsp<RspQueryVariousStateByBatch>> {
            // Transport failures use showToast here, while the server-error branch below uses
            // showDialogToast.
            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<RspQueryVariousStateByBatch>) {
                if (baseRsp.success()) {
                    // Posts the batch state result; nothing is posted on either failure path.
                    setValue("queryVariousStateByBatchSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }
        })
    }
}
