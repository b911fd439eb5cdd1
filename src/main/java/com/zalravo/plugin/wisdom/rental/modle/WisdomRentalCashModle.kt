/*
 * Runs the rental withdrawal requests through BaseViewModel.execute and publishes each outcome
 * with setValue under a fixed string key. A failed call, or a response where success() is false,
 * usually ends in a dialog toast with the message. Specific failure codes are posted under their
 * own keys, so an observer can react to them differently. Screens only receive data through these
 * key strings.
 */
package com.zalravo.plugin.wisdom.rental.modle

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.request.ReqCurrentTime
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqQueryRelative
import com.zalravo.plugin.wisdom.req.cash.ReqCashBank
import com.zalravo.plugin.wisdom.req.cash.ReqCashCount
import com.zalravo.plugin.wisdom.req.cash.ReqRentalApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspRentalApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspWisdomCashTime
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit

/**
 * 租赁提现model
 */
class WisdomRentalCashModle: BaseViewModel(){

    /**
     * The loading indicator is shown before the request, and both callbacks hide it first, so it
     * is cleared on error and on response alike. On success t.data is posted as it is, and it may
     * be null.
     */
    fun getBankData(){
        showLoading(true)
        execute(ReqCashBank(),object : IResult<BaseRsp<PageList<RspBankList>>>{
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<PageList<RspBankList>>) {
                hideLoading()
                if (t.success()){
                    setValue("onQueryBankListSuccess",t.data)
                }else{
                    showDialogToast(t.msg)
                }
            }
        })
    }

    /**
     * 提现申请，结果码0001时回传请求并附带提示信息
     */
    fun applyDepositNoHUE(reqNoHue: ReqRentalApplyDepositNoHUE){
        showLoading(true)
        execute(reqNoHue,object : IResult<BaseRsp<RspRentalApplyDepositNoHUE>>{
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<RspRentalApplyDepositNoHUE>) {
                hideLoading()
                if (t.success()){
                    setValue("onDepositNoHUESuccess",t.data)
                }else{
                    // Even when success() is false, the payload's resultCode is still checked. The
                    // check is null-safe, so a missing data object falls through to the plain
                    // toast. Example: resultCode "0001" with a resultMsg posts the caller's
                    // request under "onCashMoneyOverLoad".
                    if (TextUtils.equals(t.data?.resultCode,"0001")){
                        // This changes the caller's own request object, so the posted value is the
                        // same instance that was passed in.
                        reqNoHue.msg = t.data?.resultMsg
                        setValue("onCashMoneyOverLoad",reqNoHue)
                    }else{
                        showDialogToast(t.msg)
                    }
                }
            }
        })
    }

    /**
     * 确认提现，PA109为密码错误
     */
    fun confirmDeposit(reqCheckCashPwd: ReqCashConfirmDeposit) {
        // This uses the execute overload with a leading true. Unlike getBankData, it makes no
        // showLoading or hideLoading calls of its own.
        execute(true,reqCheckCashPwd,object : IResult<BaseRsp<RspCashConfirmDeposit>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<RspCashConfirmDeposit>) {
                if (t.success()){
                    setValue("onConfirmDepositSuccess",t.data)
                }else{
                    // Here "PA109" is matched against the top-level t.code, not the payload's
                    // resultCode as in applyDepositNoHUE.
                    if (TextUtils.equals("PA109",t.code)){
                        setValue("onPassWordError",t.msg)
                    }else{
                        showDialogToast(t.msg)
                    }
                }
            }

        })
    }

    fun getSystemTime(times: RspWisdomCashTime){
        showLoading(true)
        execute(ReqCurrentTime(),object : IResult<BaseRsp<ECommTime>>{
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<ECommTime>) {
                hideLoading()
                if (t.success()){
                    // The server time is written into the caller's times object, and that same
                    // instance is posted. If data is null on a successful response, nothing is
                    // posted and no toast is shown.
                    t.data?.also {
                        times.currentTimeInterval = it.time
                        setValue("onSysTimeSuccess",times)
                    }
                }else{
                    showDialogToast(t.msg)
                }
            }
        })
    }

    fun queryRelative() {
        execute(true,ReqQueryRelative(),{
            // hideLoading is called here with no matching showLoading in this method. This lambda
            // has no separate failure branch.
            hideLoading()
            if (it.success()){
                setValue("onQueryRelativeSuccess",it.data)
            }else{
                showDialogToast(it.msg)
            }
        })
    }

    fun queryCashCount() {
        // depositType is always "2" for this query.
        val req = ReqCashCount().apply { depositType = "2" }
        execute(true,req,{
            hideLoading()
            // A response where success() is false is dropped silently here, with no toast and no
            // posted value.
            if (it.success()){
                setValue("onQueryCashCountSuccess",it.data)
            }
        })
    }
}
