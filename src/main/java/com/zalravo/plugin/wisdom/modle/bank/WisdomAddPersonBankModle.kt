/*
 * Handles the server calls of the personal bank-card binding flow. Each public method sends one
 * request through BaseViewModel's execute and turns the reply into a setValue call under a string
 * key, a dialog toast, or nothing. The methods share no state, so the view may call them in any
 * order. A successful personal or relative card bind is the only path that also posts an
 * RxAddBankSuccess event on RxBusEventManager, and it does so before its own setValue.
 * ADD_BANK_ERROR_CODE_V1 lives here and is also read by the public-bank model.
 */
package com.zalravo.plugin.wisdom.modle.bank

import android.text.TextUtils
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.livecard.OrcInfo
import com.zalravo.livecard.ReqOcrInfo
import com.zalravo.plugin.wisdom.bank.req.ReqAddScoreBank
import com.zalravo.plugin.wisdom.bank.req.ReqHaveRelative
import com.zalravo.plugin.wisdom.bank.req.ReqQueryRelative
import com.zalravo.plugin.wisdom.bank.req.RspScoreBank
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.ReqAddRelationBank
import com.zalravo.plugin.wisdom.req.bank.ReqBankList
import com.zalravo.plugin.wisdom.req.bank.ReqCheckBankCardNumber
import com.zalravo.plugin.wisdom.req.bank.ReqCheckProtocol
import com.zalravo.plugin.wisdom.req.bank.ReqQueryBankChanle
import com.zalravo.plugin.wisdom.req.bank.RspAddBank
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class WisdomAddPersonBankModle : BaseViewModel() {

    /**
     * Every outcome ends in onQueryBindTipBankList: the page data on success, and null on an
     * exception or a non-success reply, so whoever reads that key must accept null.
     */
    fun queryBankListForBindTip() {
        execute(ReqBankList("1"), object : IResult<BaseRsp<PageList<RspBankList>>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryBindTipBankList", null)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryBindTipBankList", baseRsp.data)
                } else {
                    setValue("onQueryBindTipBankList", null)
                }
            }
        })
    }

    /**
     * A failure only shows a toast and sets no key, so a caller waiting on onOrcInfoSuccess hears
     * nothing when the lookup fails.
     */
    fun getOrcInfo() {
        execute(true, ReqOcrInfo(), object : IResult<BaseRsp<OrcInfo>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(orcInfoBaseRsp: BaseRsp<OrcInfo>) {
                if (orcInfoBaseRsp.success()) {
                    setValue("onOrcInfoSuccess", orcInfoBaseRsp.data)
                } else {
                    // On a non-success response this shows resultMsg from data, or the response
                    // message when there is no data.
                    showDialogToast(orcInfoBaseRsp.data?.resultMsg ?: orcInfoBaseRsp.msg)
                }
            }
        })
    }

    /**
     * clickAdd defaults to false and is passed unchanged as the extra value for both the success
     * and the error key. Only the reply lambda is given here.
     */
    fun queryCardBank(reqQueryBankChanle: ReqQueryBankChanle, clickAdd: Boolean = false) {
        execute(reqQueryBankChanle) {
            if (it.success()) {
                setValue("onQueryCardBankSuccess",it.data, clickAdd)
            }else{
                setValue("onQueryCardBankError",it.msg, clickAdd)
            }
        }
    }

    fun checkBankCardNumber(reqCheckBankCardNumber: ReqCheckBankCardNumber) {
        execute(reqCheckBankCardNumber) {
            if (it.success()) {
                setValue("onCheckBankCardNumber", it.data)
            }else{
                // A failed check whose data carries resultCode "9999" still goes out as
                // onCheckBankCardNumber, so that key can hold a failed result. Any other failure
                // toasts data's resultMsg, which is null when data is null.
                if (TextUtils.equals("9999", it.data?.resultCode)) {
                    setValue("onCheckBankCardNumber", it.data)
                }else{
                    showDialogToast(it.data?.resultMsg)
                }
            }
        }
    }

    /**
     * Branches are tested in order. A success comes first, then checkState "1", then codes
     * 0011/0012, then the V1 code, then the rest. For example, a reply with code "0011" and
     * checkState "1" goes to onCheckUserInfo, not onSendMsg.
     */
    fun addBank(reqAddBank: ReqAddBank) {
        execute(true, reqAddBank) {
            hideLoading()
            if (it.success()) {
                val result = RxAddBankSuccess()
                result.success = true
                RxBusEventManager.postEvent(result)
                setValue("onAddBankSuccess", it.msg)
            } else {
                //校验个人信息
                if (TextUtils.equals((it.data as RspAddBank?)?.checkState, "1")) {
                    setValue("onCheckUserInfo", (it.data as RspAddBank?)?.resultMsg)
                    //去再次绑定
                } else if (TextUtils.equals(it.code, "0011") || TextUtils.equals(it.code, "0012")) {
                    // The original request object is handed back, so the same card details can be
                    // sent again.
                    setValue("onSendMsg", reqAddBank)
                } else {
                    if (TextUtils.equals(it.code, ADD_BANK_ERROR_CODE_V1)) {
                        setValue("onAddBankErrorV1", it.msg)
                    }else{
                        setValue("onAddBankError", it.msg)
                    }
                }
            }
        }
    }

    fun getUserInfo() {
        execute(ReqUserBriefInfo()) {
            if (it.success()) {
                setValue("onQueryUserSuccess", it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    fun checkProtocol() {
        execute(ReqCheckProtocol()) {
            if (it.success()) {
                setValue("onCheckProtocolSuccess", it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    fun queryRelative() {
        execute(ReqQueryRelative()) {
            if (it.success()) {
                setValue("onQueryRelativeSuccess", it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Only a success sets a key, and that key carries no value. Any other reply is silent apart
     * from hideLoading.
     */
    fun haveRelative() {
        execute(true ,ReqHaveRelative()) {
            hideLoading()
            if (it.success()) {
                setValue("onHaveRelativeSuccess")
            }
        }
    }

    /**
     * Mirrors addBank without the checkState step. It passes false to execute but still calls
     * hideLoading. The V1 code reuses addBank's onAddBankErrorV1 key, and other failures become a
     * toast rather than a key.
     */
    fun addRelativeBank(req: ReqAddRelationBank) {
        execute(false, req) {
            hideLoading()
            if (it.success()) {
                val result = RxAddBankSuccess()
                result.success = true
                RxBusEventManager.postEvent(result)
                setValue("onAddRelativeSuccess", it.msg)
            } else if (TextUtils.equals(it.code, "0011") || TextUtils.equals(it.code, "0012")) {
                setValue("onAddRelativeSendImg", req)
            } else if (TextUtils.equals(it.code, ADD_BANK_ERROR_CODE_V1)){
                setValue("onAddBankErrorV1", it.msg)
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Both failure paths, an exception and a non-success reply, send OnScoreError with no value. A
     * success sends integral, which is null when data is null.
     */
    fun addScore(req : ReqAddScoreBank) {
        execute(req,
            object : IResult<BaseRsp<RspScoreBank>> {
                override fun onSuccess(t: BaseRsp<RspScoreBank>) {
                    if (t.success()) {
                        val integral = t.data?.integral
                        setValue("OnScoreSuccess", integral)
                    } else {
                        setValue("OnScoreError")
                    }
                }

                override fun onFail(t: HandleException?) {
                    setValue("OnScoreError")
                }
            })
    }

    companion object {
        /**
         * Compared against the reply code in addBank, addRelativeBank and the public model's
         * addBank, so changing it changes all three.
         */
        const val ADD_BANK_ERROR_CODE_V1 = "0001"
    }
}
