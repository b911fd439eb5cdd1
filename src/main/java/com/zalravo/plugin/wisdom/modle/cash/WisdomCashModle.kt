/*
 * Drives the cash-withdrawal screens: it loads banks, applies for and confirms a withdrawal,
 * fetches server time, and queries relatives, counts, the account cut, the withdrawable amount and
 * total debt. Each method sends one request through the inherited execute. The reply is answered
 * with a setValue event or a toast, or, in checkCustomerTotalDebt, through a callback the caller
 * supplies. getBankData, applyDepositNoHUE and getSystemTime call showLoading(true) first and
 * hideLoading in both callbacks. queryRelative through checkCustomerTotalDebt call hideLoading at
 * the top of their reply lambda, and confirmDeposit calls neither.
 */
package com.zalravo.plugin.wisdom.modle.cash

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.request.ReqCurrentTime
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.plugin.wisdom.account.req.ReqWisdomCutAccount
import com.zalravo.plugin.wisdom.bank.req.ReqQueryRelative
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.cash.ReqApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.ReqCashBank
import com.zalravo.plugin.wisdom.req.cash.ReqCashCount
import com.zalravo.plugin.wisdom.req.cash.ReqQueryDepositMoney
import com.zalravo.plugin.wisdom.req.cash.RspApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspWisdomCashTime
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit

class WisdomCashModle : BaseViewModel() {

    fun getBankData() {
        showLoading(true)
        execute(ReqCashBank(), object : IResult<BaseRsp<PageList<RspBankList>>> {
            // hideLoading runs first in both callbacks, so the indicator shown above is cleared
            // whatever the outcome. A failure sends no event here.
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onQueryBankListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

        })
    }

    /**
     * 提现申请
     */
    fun applyDepositNoHUE(reqCheckCashPwd: ReqApplyDepositNoHUE) {
        showLoading(true)
        execute(reqCheckCashPwd, object : IResult<BaseRsp<RspApplyDepositNoHUE>> {
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<RspApplyDepositNoHUE>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onDepositNoHUESuccess", baseRsp.data)
                } else {
                    // A failed reply whose data.resultCode is 0001 is not toasted. Its resultMsg
                    // is copied into the caller's own request object, which is then emitted as
                    // onCashMoneyOverLoad. For example, resultCode 0001 with resultMsg M sets
                    // req.msg to M and sends the event, while any other code toasts baseRsp.msg.
                    if (TextUtils.equals(baseRsp.data?.resultCode, "0001")) {
                        reqCheckCashPwd.msg = baseRsp.data?.resultMsg
                        setValue("onCashMoneyOverLoad", reqCheckCashPwd)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }
            }


        })
    }

    //确认提现申请
    fun confirmDeposit(reqCashConfirmDeposit: ReqCashConfirmDeposit) {
        execute(true, reqCashConfirmDeposit, object : IResult<BaseRsp<RspCashConfirmDeposit>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<RspCashConfirmDeposit>) {
                if (baseRsp.success()) {
                    setValue("onConfirmDepositSuccess", baseRsp.data)
                } else {
                    // The top-level code PA109 is sent to onPassWordError with the server message;
                    // any other failure is toasted.
                    if (TextUtils.equals("PA109", baseRsp.code)) {
                        setValue("onPassWordError", baseRsp.msg)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }
            }

        })
    }

    /**
     * 获取系统时间
     */
    fun getSystemTime(times: RspWisdomCashTime) {
        showLoading(true)
        execute(ReqCurrentTime(), object : IResult<BaseRsp<ECommTime>> {
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<ECommTime>) {
                hideLoading()
                if (baseRsp.success()) {
                    // Writes the server time into the times object the caller supplied and emits
                    // that same object. A successful reply with null data emits nothing and shows
                    // no toast.
                    baseRsp.data?.let { data ->
                        times.let {
                            it.currentTimeInterval = data.time
                            setValue("onSysTimeSuccess", it)
                        }
                    }
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }
        })
    }

    fun queryRelative() {
        // hideLoading runs on every reply, before the success check.
        execute(true, ReqQueryRelative()){ rsp ->
            hideLoading()
            if(rsp.success()){
                setValue("onQueryRelativeSuccess",rsp.data)
            }else{
                showDialogToast(rsp.msg)
            }
        }
    }

    fun queryCashCount() {
        // Only a successful reply is acted on; any other reply is dropped with no event and no
        // toast.
        execute(true, ReqCashCount()){ rsp ->
            hideLoading()
            if(rsp.success()){
                setValue("onQueryCashCountSuccess",rsp.data)
            }
        }
    }

    /**
     * 核算提现金额
     */
    fun queryData() {
        // As in queryCashCount, a reply that is not success() is ignored.
        execute(true, ReqWisdomCutAccount()) {
            hideLoading()
            if(it.success()){
                setValue("onCutAccountSuccess", it.data)
            }
        }
    }

    /**
     * 查询可提现金额
     */
    fun queryDepositMoney(subsidiaryId: String) {
        // subsidiaryId goes straight into the request, and the reply is handled the same way as in
        // queryCashCount.
        execute(true, ReqQueryDepositMoney(subsidiaryId)) {
            hideLoading()
            if(it.success()){
                setValue("onQueryDepositMoneySuccess",it.data)
            }
        }
    }

    /**
     * 查询客户总欠款
     */
    fun checkCustomerTotalDebt(req: ReqCheckCustomerTotalDebt, block: (Boolean, List<RspCheckCustomerTotalDebt>?) -> Unit) {
        // Answers through block instead of setValue. On success it passes limitFlag through
        // isTrue, along with the debt list, which is null when data is null. On failure block is
        // never invoked and a plain showToast is used, so a caller waiting on block gets no call.
        execute(req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                block.invoke(rsp.data?.limitFlag.isTrue(), rsp.data?.debtList)
            }else {
                showToast(rsp.msg)
            }
        }
    }
}
