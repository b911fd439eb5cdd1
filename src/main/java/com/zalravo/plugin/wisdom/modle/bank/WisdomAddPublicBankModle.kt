/*
 * Handles the server calls of the public bank-card binding flow, in the same style as the personal
 * model. Each method sends one request via execute and reports through setValue keys or dialog
 * toasts, with no shared state. It adds a public channel-list query that drives the loading view
 * itself, and a bank-info check. Its addBank hands the view an RspAddBank object rather than a
 * message. It reads the V1 error code from WisdomAddPersonBankModle.
 */
package com.zalravo.plugin.wisdom.modle.bank

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.livecard.OrcInfo
import com.zalravo.livecard.ReqOcrInfo
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.ReqBankList
import com.zalravo.plugin.wisdom.req.bank.ReqCheckBankInfo
import com.zalravo.plugin.wisdom.req.bank.ReqCheckProtocol
import com.zalravo.plugin.wisdom.req.bank.ReqQueryPublicBankChanleList
import com.zalravo.plugin.wisdom.req.bank.RspAddBank
import com.zalravo.plugin.wisdom.req.bank.RspCheckBankInfo
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class WisdomAddPublicBankModle : BaseViewModel() {

    /**
     * As in the personal model, onQueryBindTipBankList always fires, carrying null for an
     * exception or a non-success reply.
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

    fun getOrcInfo() {
        execute(true, ReqOcrInfo(), object : IResult<BaseRsp<OrcInfo>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(orcInfoBaseRsp: BaseRsp<OrcInfo>) {
                if (orcInfoBaseRsp.success()) {
                    setValue("onOrcInfoSuccess", orcInfoBaseRsp.data)
                } else {
                    // As in the personal model, the data's result message is shown; a failed
                    // response with no data shows the response message instead.
                    showDialogToast(orcInfoBaseRsp.data?.resultMsg ?: orcInfoBaseRsp.msg)
                }
            }
        })
    }

    /**
     * Shows loading itself before a plain execute, so each callback must call hideLoading first.
     * Otherwise the loading view would stay up after either a failure or a reply.
     */
    fun queryCardBank(){
        showLoading(true)
        execute(ReqQueryPublicBankChanleList(), object : IResult<BaseRsp<PageList<RspAddPublicBankChanleList>>> {
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspAddPublicBankChanleList>>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onQueryCardBankSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }
        })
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

    /**
     * The two failure paths differ. An exception goes to onCheckBankInfoError with its message,
     * while a non-success reply only shows a toast and sets no key.
     */
    fun checkBankInfo(req : ReqCheckBankInfo) {
        execute(true, req, object : IResult<BaseRsp<RspCheckBankInfo>>{
            override fun onFail(e: HandleException) {
                hideLoading()
                setValue("onCheckBankInfoError", e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<RspCheckBankInfo>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onCheckBankInfoSuccess", baseRsp.data)
                }else{
                    showDialogToast(baseRsp.msg)
                }
            }

        })
    }
    fun addBank(reqAddBank: ReqAddBank) {
        execute(true, reqAddBank){
            hideLoading()
            if (it.success()) {
                // Null data is replaced by a new RspAddBank, so the success key never carries
                // null.
                setValue("onAddBankSuccess", it.data as RspAddBank? ?: RspAddBank())
            } else if (TextUtils.equals(it.code, "0011") || TextUtils.equals(it.code, "0012")) {
                setValue("onSendImg", reqAddBank)
            } else if (TextUtils.equals(it.code, WisdomAddPersonBankModle.ADD_BANK_ERROR_CODE_V1)){
                setValue("onAddBankErrorV1", it.msg)
            }else{
                // The reply's data is overwritten with an empty RspAddBank, and the whole reply
                // object is sent rather than its message. Receivers of onAddBankError therefore
                // get a non-null data field.
                it.data = RspAddBank()
                setValue("onAddBankError", it)
            }
        }
    }
}
