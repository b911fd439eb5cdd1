/*
 * Fetches offline-zone order data and runs order actions through the base class's execute, each
 * paired with an IResult callback, and publishes outcomes with setValue under string keys. The
 * three list calls differ only in their request type. All three write to the same
 * "getOfflineZoneList" key, so the value there is a page or null. Most failures end in a dialog
 * toast. The contract call publishes a signed file path, which the detail activity passes back
 * into loadFile to download the file into the app file cache.
 */
package com.zalravo.plugin.order.offlinezone

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.offlinezone.bean.CancelOrderTenderReq
import com.zalravo.plugin.order.offlinezone.bean.ReqContractOfflineToPdf
import com.zalravo.plugin.order.waybill.entity.ContractToPdf
import com.zalravo.user.offlinezone.bean.CancelQuoteReq
import com.zalravo.user.offlinezone.bean.CarrierListCountNum
import com.zalravo.user.offlinezone.bean.OfflineZoneListBossReq
import com.zalravo.user.offlinezone.bean.OfflineZoneListCarrierReq
import com.zalravo.user.offlinezone.bean.OfflineZoneListCysReq
import com.zalravo.user.offlinezone.bean.OfflineZoneListRes
import com.zalravo.user.offlinezone.bean.QueryCarrierListCountNum
import io.reactivex.Observable
import java.io.File

class OfflineZoneListModel : BaseViewModel() {
    /**
     * Fetches one page with the carrier request, with orderState empty by default. A successful
     * response publishes its data, while a non-success response or a request error shows the
     * message and publishes null.
     */
    fun getOfflineZoneListCyr(nowPage:Int,orderState :String = ""){
        execute(
            OfflineZoneListCarrierReq(nowPage, orderState = orderState),
            object : IResult<BaseRsp<PageList<OfflineZoneListRes>>> {
                override fun onSuccess(result: BaseRsp<PageList<OfflineZoneListRes>>) {
                    if (result.success()) {
                        setValue("getOfflineZoneList", result.data)
                    } else {
                        showDialogToast(result.msg)
                        setValue("getOfflineZoneList", null)
                    }
                }

                override fun onFail(result: HandleException) {
                    showDialogToast(result.msg)
                    setValue("getOfflineZoneList", null)
                }

            }
        )
    }
    /**
     * Same flow with the boss request and the same key, so whichever list call finishes last sets
     * what an observer of "getOfflineZoneList" receives.
     */
    fun getOfflineZoneListBoss(nowPage:Int,orderState :String = ""){
        execute(
            OfflineZoneListBossReq(nowPage, orderState = orderState),
            object : IResult<BaseRsp<PageList<OfflineZoneListRes>>> {
                override fun onSuccess(result: BaseRsp<PageList<OfflineZoneListRes>>) {
                    if (result.success()) {
                        setValue("getOfflineZoneList", result.data)
                    } else {
                        showDialogToast(result.msg)
                        setValue("getOfflineZoneList", null)
                    }
                }

                override fun onFail(result: HandleException) {
                    showDialogToast(result.msg)
                    setValue("getOfflineZoneList", null)
                }

            }
        )
    }
    /**
     * Third variant, using the Cys request, with the same key and the same null-on-failure rule.
     */
    fun getOfflineZoneListCys(nowPage:Int,orderState :String = ""){
        execute(
            OfflineZoneListCysReq(nowPage, orderState = orderState),
            object : IResult<BaseRsp<PageList<OfflineZoneListRes>>> {
                override fun onSuccess(result: BaseRsp<PageList<OfflineZoneListRes>>) {
                    if (result.success()) {
                        setValue("getOfflineZoneList", result.data)
                    } else {
                        showDialogToast(result.msg)
                        setValue("getOfflineZoneList", null)
                    }
                }

                override fun onFail(result: HandleException) {
                    showDialogToast(result.msg)
                    setValue("getOfflineZoneList", null)
                }

            }
        )
    }
    /**
     * Only a successful cancel shows a short toast and publishes "cancelBid". Failures show a
     * dialog and publish nothing, so observers of that key hear only about successes.
     */
    fun cancelBid(expectId: String) {
        execute(CancelQuoteReq(expectId), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    showToast(result.msg)
                    setValue("cancelBid", result.data)
                } else {
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(result: HandleException) {
                showDialogToast(result.msg)
            }
        })
    }

    /**
     * Counts are published under "countNum" only on success. Non-success responses and request
     * errors are ignored without any message.
     */
    fun queryCarrierListCountNum() {
        execute(QueryCarrierListCountNum(), object : IResult<BaseRsp<CarrierListCountNum>> {
            override fun onSuccess(result: BaseRsp<CarrierListCountNum>) {
                if (result.success()) {
                    setValue("countNum", result.data)
                }
            }

            override fun onFail(result: HandleException) {
            }
        })
    }
    /**
     * Asks for a PDF of the order's offline contract. The ContractToPdf published under
     * "addContractSuccess" carries the signed path that the activity downloads.
     */
    fun addContract(orderId:String) {
        execute(true, ReqContractOfflineToPdf(orderId), object : IResult<BaseRsp<ContractToPdf>> {
            override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                if (rspBase.success()) {
                    setValue("addContractSuccess", rspBase.data)
                } else {
                    showDialogToast(rspBase.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }
    fun loadFile(url: String, fileName: String) {
        // The download happens inside map on a one-item Observable, so it runs only when execute
        // subscribes. It writes to fileName in the app file cache, and the absolute path it
        // returns becomes the emitted value. An exception thrown inside map turns into an Rx error
        // rather than an emitted path.
        execute<String>(true, Observable.just<String>(url).map<String> { s ->
            val file = File(AppCacheManager.getFileCache(), fileName)
            val file1 = HttpDownHelper.Builder(s)
                .setTagFile(file)
                .start()
            file1.absolutePath
        }, object : IResult<String> {
            override fun onSuccess(path: String) {
                setValue("downLoadSuccess", path)
            }

            override fun onFail(e: HandleException) {
                // The failure text comes from the exception's message, not from msg or getMsg as
                // in the other handlers.
                showDialogToast(e.message)
            }
        })
    }
    /**
     * On success this publishes "cancelOrderTenderSuccess" with no data, so observers react to the
     * key alone.
     */
    fun cancelOrderTender(orderId: String) {
        execute(CancelOrderTenderReq(orderId), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    showToast(result.msg)
                    setValue("cancelOrderTenderSuccess")
                } else {
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(result: HandleException) {
                showDialogToast(result.msg)
            }
        })
    }
}
