/*
 * Holds the tender detail and the submit result as LiveData for TenderOfferActivity.
 * querySignUpDetail loads the detail into detailData, and carrierBiddingExpect posts the bid and
 * sets signUpFlag on success. Server errors and failed calls are shown as a dialog toast and leave
 * both values unchanged.
 */
package com.zalravo.tender.offer

import androidx.lifecycle.MutableLiveData
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.tender.req.BiddingExpectDetailDto
import com.zalravo.tender.req.ReqCarrierBiddingExpect
import com.zalravo.tender.req.ReqQueryBiddingCarrierExpectDetail
import com.zalravo.tender.req.RspQueryBiddingCarrierExpectDetail

class TenderOfferViewModel : BaseViewModel() {

    /**
     * Also becomes null when a successful response carries no detail, which hides the screen
     * content.
     */
    val detailData = MutableLiveData<BiddingExpectDetailDto?>()

    val signUpFlag = MutableLiveData<Boolean>()


    init {
        // An explicit null start lets observers hide the content before any data arrives.
        detailData.value = null
    }

    /**
     * 招标编号, 状态
     * */
    fun querySignUpDetail(noticeCode: String, state: String) {
        // Only a successful response writes detailData; an error message leaves the previous value
        // in place.
        execute(true, ReqQueryBiddingCarrierExpectDetail(noticeCode, state),
            object : IResult<BaseRsp<RspQueryBiddingCarrierExpectDetail>> {
                override fun onSuccess(t: BaseRsp<RspQueryBiddingCarrierExpectDetail>) {
                    if (t.success()) {
                        detailData.value = t.data?.biddingExpectDetailDto
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /* 报价 */
    fun carrierBiddingExpect(req: ReqCarrierBiddingExpect) {
        // signUpFlag is only ever set to true and never reset, so one successful submit closes the
        // screen.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    signUpFlag.value = true
                } else {
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })

    }
}
