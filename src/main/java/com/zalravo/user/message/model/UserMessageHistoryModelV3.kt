/*
 * View model for the paged message history, and each method sends one request and reports the
 * result under its own setValue key. Listing, bulk-read, handling and deleting are independent
 * calls, and the screen decides their order. Failures are mostly shown as dialog toasts; only the
 * history listing also posts a null result.
 */
package com.zalravo.user.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqRecall
import com.zalravo.user.message.model.req.ReqBatchDelete
import com.zalravo.user.message.model.req.ReqHandleInform
import com.zalravo.user.message.model.req.ReqReadTipsByTypeV3
import com.zalravo.user.message.model.req.ReqTipsHistoryInfoV3
import com.zalravo.user.message.model.req.RspTipsInfoNew

class UserMessageHistoryModelV3 : BaseViewModel() {

    fun tipsHistoryInfo(nowPage: Int, messageType: UserMessageType, year: String, month: String) {
        val informType = messageType.type
        // No loading flag is passed here, unlike most other requests in this class.
        execute(
            ReqTipsHistoryInfoV3(nowPage, year = year, month = month, informType = informType),
            object : IResult<BaseRsp<PageList<RspTipsInfoNew>>> {
                override fun onSuccess(rsp: BaseRsp<PageList<RspTipsInfoNew>>) {
                    if (rsp.success()) {
                        setValue("onTipsHistoryInfo", rsp.data)
                    } else {
                        showDialogToast(rsp.msg)
                        // Null is posted on business failure and on transport failure alike, so
                        // every page request delivers exactly one "onTipsHistoryInfo" value.
                        setValue("onTipsHistoryInfo", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onTipsHistoryInfo", null)
                }
            })
    }

    //按类型一键已读消息
    fun readTipsByType(informType: UserMessageType, year: String, month: String) {
        execute(
            true,
            ReqReadTipsByTypeV3(informType.type.toString(), year, month)
        ) {
            if (it.success()) {
                setValue("onReadTipsByTypeSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun reqRecall() {
        execute(true, ReqRecall()) {
            hideLoading()
            // The whole response is posted even when it did not succeed.
            setValue("onReqRecallSuccess", it)
        }
    }

    //处理通知
    fun handleInform(req: ReqHandleInform) {
        execute(false, req) {
            if (it.success()) {
                // The request itself is posted back rather than the response, so the observer can
                // tell which notice was handled.
                setValue("onHandleInformSuccess", req)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    //删除消息
    fun batchDelete(req: ReqBatchDelete) {
        execute(false, req) {
            if (it.success()) {
                // Posts the response data on success; on failure nothing is posted, only a dialog
                // toast.
                setValue("onHandleBatchDeletSeuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
