package com.zalravo.user.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqRecall
import com.zalravo.user.message.model.req.ReqBatchDelete
import com.zalravo.user.message.model.req.ReqHandleInform
import com.zalravo.user.message.model.req.ReqReadTipsByTypeV3
import com.zalravo.user.message.model.req.ReqTipsInfoV3
import com.zalravo.user.message.model.req.RspTipsInfoNew

class UserMessageListModelV3 : BaseViewModel() {

    /**
     * 通知信息展示
     */
    fun tipsInfo(nowPage: Int, messageType: UserMessageType) {
        execute(ReqTipsInfoV3(nowPage, informType = messageType.type), object : IResult<BaseRsp<PageList<RspTipsInfoNew>>>, IResultSuccess<BaseRsp<PageList<RspTipsInfoNew>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspTipsInfoNew>>) {
                if (rsp.success()) {
                    setValue("onTipsInfo", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                    setValue("onTipsInfo", null)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
                setValue("onTipsInfo", null)
            }
        })
    }

    fun reqRecall() {
        execute(true,ReqRecall()){rsp->
            hideLoading()
            setValue("onReqRecallSuccess", rsp)
        }
    }

    /**
     * 清空同一类型信息的未读信息
     */
    fun readTipsByType(informType: UserMessageType) {
        execute(true, ReqReadTipsByTypeV3(informType = informType.type.toString())) { rsp ->
            if (rsp.success()) {
                setValue("onReadTipsByTypeSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 处理接受好友请求提醒消息
     */
    fun handleInform(req: ReqHandleInform) {
        execute(false, req) { rsp ->
            if (rsp.success()) {
                setValue("onHandleInformSuccess", req)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 批量删除
     */
    fun batchDelete(req: ReqBatchDelete) {
        execute(false, req) { rsp ->
            if (rsp.success()) {
                setValue("onHandleBatchDeletSeuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
