/*
 * Sends the settlement screens' requests through BaseViewModel.execute and turns each BaseRsp into
 * a keyed setValue result, a toast, a dialog or a caller lambda. In each request method, success()
 * on the response picks the data path; business failures arrive in onSuccess with a failing
 * response, and transport failures arrive in onFail. The list and detail queries set their key to
 * null on every failure path, so the key is written whatever the outcome. The submit paths instead
 * route failures to the dialog from showDealErrorMsg, and confirmSettleSubmit and
 * checkBankCardDepositeState hand some results back through lambdas rather than setValue.
 */
package com.zalravo.plugin.wisdom.settlement.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.reconciliation.req.ReqCheckBankCardDepositeStateSettle
import com.zalravo.plugin.wisdom.reconciliation.req.RspCheckBankCardDepositeStateCarrier
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.cash.ReqCashBank
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.settlement.req.ReqConfirmSettleSubmit
import com.zalravo.plugin.wisdom.settlement.req.ReqQueryAlreadSettleList
import com.zalravo.plugin.wisdom.settlement.req.ReqQueryNoSettleList
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySettleRecordDetailList
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySettleRecordList
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySubsidiaryListWithNoSettle
import com.zalravo.plugin.wisdom.settlement.req.ReqSettleApplyPre
import com.zalravo.plugin.wisdom.settlement.req.RspQueryNoSettleList
import com.zalravo.plugin.wisdom.settlement.req.RspQuerySettleRecordDetailList
import com.zalravo.plugin.wisdom.settlement.req.RspQuerySubsidiaryListWithNoSettle
import com.zalravo.plugin.wisdom.settlement.req.RspSettleApplyPreV1

class WisdomSettlementApplyModel : BaseViewModel() {

    /**
     * The three queryList overloads differ only in request type and all write the key
     * "onQueryList", so a reader of that key cannot tell from the key alone which request produced
     * a page.
     */
    fun queryList(req: ReqQueryNoSettleList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryNoSettleList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryNoSettleList>>) {
                if (t.success()) {
                    setValue("onQueryList", t.data)
                } else {
                    // Null is set before the toast so the key still changes on a business failure,
                    // not only on success.
                    setValue("onQueryList", null)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQueryList", null)
                showToast(e?.message)
            }

        })
    }

    fun queryList(req: ReqQuerySettleRecordList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryNoSettleList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryNoSettleList>>) {
                if (t.success()) {
                    setValue("onQueryList", t.data)
                } else {
                    setValue("onQueryList", null)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQueryList", null)
                showToast(e?.message)
            }

        })
    }

    fun queryList( req: ReqQueryAlreadSettleList){
        execute(req, object : IResult<BaseRsp<PageList<RspQueryNoSettleList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryNoSettleList>>) {
                if (t.success()) {
                    setValue("onQueryList", t.data)
                } else {
                    setValue("onQueryList", null)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQueryList", null)
                showToast(e?.message)
            }

        })
    }

    /**
     * click is forwarded unchanged as the third setValue argument on every path, so whoever reads
     * "onQueryPlatFormList" receives the caller's flag with the result; it defaults to false.
     */
    fun queryPlatFormList(req: ReqQuerySubsidiaryListWithNoSettle, click: Boolean = false) {
        execute(req, object : IResult<BaseRsp<PageList<RspQuerySubsidiaryListWithNoSettle>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQuerySubsidiaryListWithNoSettle>>) {
                if (t.success()) {
                    setValue("onQueryPlatFormList", t.data, click)
                } else {
                    setValue("onQueryPlatFormList", null, click)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQueryPlatFormList", null, click)
                showToast(e?.message)
            }

        })
    }

    /**
     * On a business failure only the showDealErrorMsg dialog appears and
     * "onWisdomSettlementApplySubmit" is not written; null is set only when the request itself
     * fails in onFail.
     */
    fun queryWisdomSettlementApplySubmit(req: ReqSettleApplyPre, context: Context?) {
        execute(req, object : IResult<BaseRsp<RspSettleApplyPreV1>> {
            override fun onSuccess(t: BaseRsp<RspSettleApplyPreV1>) {
                if (t.success()) {
                    setValue("onWisdomSettlementApplySubmit", t.data)
                } else {
                    showDealErrorMsg(t.msg, context)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onWisdomSettlementApplySubmit", null)
                showToast(e?.message)
            }

        })
    }

    /**
     * The outcome is chosen in order: success with empty checkState publishes t.msg; code "5150"
     * shows a two-button dialog; resultCode "0004" with limitFlag true calls block; everything
     * else falls to showDealErrorMsg. For example, a failing response with resultCode "0004" and
     * limitFlag false ends in the dialog, and block is not called.
     */
    fun confirmSettleSubmit(req: ReqConfirmSettleSubmit, context: Context?, block: (isShowDetailLoaned: Boolean, listData: List<RspCheckCustomerTotalDebt>?, msg: String?) -> Unit) {
        execute(req, object : IResult<BaseRsp<RspSettleApplyPreV1>> {
            override fun onSuccess(t: BaseRsp<RspSettleApplyPreV1>) {
                if (t.success()) {
                    // A successful response with a non-empty checkState is still treated as a
                    // failure and shown through showDealErrorMsg instead of being published.
                    if (TextUtils.isEmpty(t.data?.checkState)) {
                        setValue("onConfirmSettleSubmitSuccess", t.msg)
                    } else {
                        showDealErrorMsg(t.msg, context)
                    }
                } else if (TextUtils.equals("5150", t.code)) {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = t.msg
                    dialog.setOKTextListener("确认") { dialog1, _ ->
                        dialog1.dismiss()
                    }
                    // The cancel button dismisses the dialog and then asks the plugin server, if
                    // one is returned, to open the online service line with the caller's context.
                    dialog.setCancelTextListener("咨询在线客服") { dialog1, _ ->
                        dialog1.dismiss();
                        AMainServer.getPluginServer()?.openLineServer(context)
                    }
                    showDialog(dialog)
                } else if (TextUtils.equals("0004", t.data?.resultCode)) {
                    if (t.data?.limitFlag.isTrue) {
                        // block is called only from this branch, and always with true as its first
                        // argument.
                        block(true, t.data?.debtList, t.msg)
                    } else {
                        showDealErrorMsg(t.msg, context)
                    }
                } else {
                    showDealErrorMsg(t.msg, context)
                }
            }

            // Unlike the other handlers here, e is non-null and its msg goes to the dialog rather
            // than a toast.
            override fun onFail(e: HandleException) {
                showDealErrorMsg(e.msg, context)
            }

        })
    }

    fun queryWisdomSettlementApplyDetail(req: ReqQuerySettleRecordDetailList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQuerySettleRecordDetailList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQuerySettleRecordDetailList>>) {
                if (t.success()) {
                    setValue("onWisdomSettlementApplyDetail", t.data)
                } else {
                    setValue("onWisdomSettlementApplyDetail", null)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onWisdomSettlementApplyDetail", null)
                showToast(e?.message)
            }

        })
    }

    /**
     * execute is called with a leading true here, unlike the other request methods; failures of
     * either kind only show a dialog toast and never write "onQueryBankListSuccess".
     */
    fun getBankData(purposeCode: String = "") {
        execute(true, ReqCashBank(purposeCode), object : IResult<BaseRsp<PageList<RspBankList>>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryBankListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

        })
    }

    /**
     * msg is turned into a spannable by the dealErrorMsg extension and shown in a dialog with the
     * cancel button hidden. Tapping the dialog's view dismisses it and opens the online service
     * line through the plugin server when one is available. context may be null and is passed
     * through as is.
     */
    private fun showDealErrorMsg(msg: String?, context: Context?) {
        val mSpannable = msg.dealErrorMsg()
        val dialog = DialogBuilder().apply {
            title = "提示"
            message = mSpannable
            isHideCancel = true
            setViewListener { dialog, _ ->
                dialog.dismiss()
                AMainServer.getPluginServer()?.openLineServer(context)
            }
            okText = "知道了"
        }
        showDialog(dialog)
    }

    /**
     * 校验账户是否可以提现
     */
    fun checkBankCardDepositeState(req: ReqCheckBankCardDepositeStateSettle, block: (carrier: RspCheckBankCardDepositeStateCarrier?) -> Unit) {
        // Loading is shown before the request, and each callback calls hideLoading first, so the
        // indicator is cleared on success, business failure and request failure alike.
        showLoading(true)
        execute(req, object : IResult<BaseRsp<RspCheckBankCardDepositeStateCarrier>> {
            override fun onSuccess(baseRsp: BaseRsp<RspCheckBankCardDepositeStateCarrier>) {
                hideLoading()
                // block receives the data only on success; on either failure path it is never
                // invoked and the message goes to a dialog toast instead.
                if (baseRsp.success())
                    block(baseRsp.data)
                else showDialogToast(baseRsp.msg)
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showDialogToast(e?.msg)
            }
        })
    }
}
