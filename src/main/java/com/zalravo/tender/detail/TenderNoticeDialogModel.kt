/*
 * Sends the request that marks a popup notice as not to be shown again, then emits the
 * updateNoticeDetailV1 event that closes TenderNoticeDialogActivity.
 */
package com.zalravo.tender.detail

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.tender.list.ReqUpdateTenderNoticeDetail

class TenderNoticeDialogModel : BaseViewModel() {
    /**
     * 弹窗公告设置为不再弹窗
     */
    fun updateNoticeDetailV1(id: String?) {
        // A null id is sent as an empty string.
        execute(true, ReqUpdateTenderNoticeDetail(id
                ?: ""), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                setValue("updateNoticeDetailV1", "")
            }

            override fun onFail(e: HandleException) {
                // A failure emits the same event as success, so the dialog still closes and the
                // error is never shown.
                setValue("updateNoticeDetailV1", "")
            }
        })
    }
}
