/*
 * A view model that sends transport reminder requests through execute and reports each outcome
 * either by posting a named key through setValue or by showing a dialog toast. queryData posts
 * page data or an error message for the list screen. The open/close, delete and close-all calls
 * post a bare success key and send any failure only to a toast. queryConsignorRemindConf fetches
 * per-type reminder counts and writes them into the shared RemindConfEnum constants. It then posts
 * the whole enum list together with the total, so the counts live on process-wide singletons
 * between calls.
 */
package com.zalravo.reminder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.reminder.req.RemindConfEnum
import com.zalravo.reminder.req.ReqCloseAllTransportRemind
import com.zalravo.reminder.req.ReqDeleteTransportRemind
import com.zalravo.reminder.req.ReqOpenOrCloseTransportRemind
import com.zalravo.reminder.req.ReqTransportRemindTop
import com.zalravo.reminder.req.ReqTransportReminder
import com.zalravo.reminder.req.RspTransportRemindTop
import com.zalravo.reminder.req.RspTransportReminder

class TransportReminderModel : BaseViewModel() {
    /**
     * Both the server-rejection path and the exception path post to "onListError". On the
     * exception path a missing message becomes "", so observers receive a String there.
     */
    fun queryData(req: ReqTransportReminder) {
        execute(req, object : IResult<BaseRsp<PageList<RspTransportReminder>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspTransportReminder>>) {
                if (rsp.success()) {
                    setValue("onListSuccess", rsp.data)
                } else {
                    setValue("onListError", rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                setValue("onListError", exception?.msg ?: "")
            }
        })
    }

    /**
     * Success carries no payload, so observers only learn that the toggle was accepted. A rejected
     * response and a thrown exception both end in a toast and never in an observer key.
     */
    fun openOrCloseTransportRemind(req: ReqOpenOrCloseTransportRemind) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    setValue("onOpenOrCloseSuccess")
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
            }
        })
    }

    /**
     * Follows the same success-key-or-toast pattern as openOrCloseTransportRemind, posting
     * "onDeleteSuccess".
     */
    fun deleteTransportRemind(req: ReqDeleteTransportRemind) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    setValue("onDeleteSuccess")
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
            }
        })
    }

    /**
     * Follows the same success-key-or-toast pattern, posting "onCloseAllSuccess".
     */
    fun closeAllTransportRemind(req: ReqCloseAllTransportRemind) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    setValue("onCloseAllSuccess")
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
            }
        })
    }

    /**
     * Uses the lambda form of execute with only a success handler, sending ReqTransportRemindTop
     * and reading its RspTransportRemindTop fields.
     */
    fun queryConsignorRemindConf() {
        execute(ReqTransportRemindTop(),{ rsp ->
            if (rsp.success()) {
                // If the response succeeds but data is null, the block is skipped and nothing is
                // posted at all.
                rsp.data?.apply {
                    // Fill each reminder type with its count from the response
                    RemindConfEnum.getAllList().forEach { rce ->
                        when (rce.bCode) {
                            // For example, a departureError of "3" sets QI_YUN_DI_BU_FU.bSize to
                            // "3". All sixteen constants have a branch here.
                            RemindConfEnum.ZHAI_PAI_WU_CHE_LIANG_DING_WEI.bCode -> rce.bSize = this.delistNoVehicleLocation
                            RemindConfEnum.QI_YUN_DI_BU_FU.bCode -> rce.bSize = this.departureError
                            RemindConfEnum.MU_DI_DI_BU_FU.bCode -> rce.bSize = this.destinationError
                            RemindConfEnum.FA_HUO_WU_CHE_LIANG_DING_WEI.bCode -> rce.bSize = this.dispatchNoVehicleLocation
                            RemindConfEnum.WEI_AN_SHI_FA_HUO_QUE_REN.bCode -> rce.bSize = this.noConfirmDispatchOnTime
                            RemindConfEnum.WEI_AN_SHI_SHOU_HUO_QUE_REN.bCode -> rce.bSize = this.noConfirmDeliveryOnTime
                            RemindConfEnum.ZAI_TU_WU_DING_WEI.bCode -> rce.bSize = this.onWayNoVehicleLocation
                            RemindConfEnum.PIAN_LI_LU_XIAN.bCode -> rce.bSize = this.deviationRoute
                            RemindConfEnum.TING_LIU_WEI_XING_SHI.bCode -> rce.bSize = this.stopVehicle
                            RemindConfEnum.SHE_BEI_LI_XIAN_YU_JING.bCode -> rce.bSize = this.leaveLocation
                            RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_ZAI_TU.bCode -> rce.bSize = this.appVehicleDeviation
                            RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_FA_HUO.bCode -> rce.bSize = this.deliverAppVehicleDeviation
                            RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_SHOU_HUO.bCode -> rce.bSize = this.receiveAppVehicleDeviation
                            RemindConfEnum.LENG_YAN_WEN_DU_YI_CHANG.bCode -> rce.bSize = this.coldChainTemperature
                            RemindConfEnum.LENG_YAN_SHI_DU_YI_CHANG.bCode -> rce.bSize = this.coldChainHumidity
                            RemindConfEnum.LENG_YAN_SHE_BEI_LI_XIAN.bCode -> rce.bSize = this.coldChainLeaveLocation
                        }
                    }
                    // getAllList returns a fresh list, but its elements are the same enum
                    // instances just updated, so observers see the counts written above next to
                    // the total.
                    setValue("onQueryConsignorRemindConfSuccess", RemindConfEnum.getAllList(), this.total)
                }
            } else {
                // On rejection the same key is posted with total "0". The bSize values from any
                // earlier successful call remain on the constants and are not cleared.
                setValue("onQueryConsignorRemindConfSuccess", RemindConfEnum.getAllList(), "0")
            }
        })
    }
}
