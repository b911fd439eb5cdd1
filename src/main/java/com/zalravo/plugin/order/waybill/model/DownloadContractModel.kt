/*
 * Drives contract PDF generation and download for a view. Each request method sends one request
 * through the inherited execute, with its first argument true. On a successful response it
 * publishes the data under its own key, so observers must listen on addContractSuccess or
 * addContractSuccessTMS. An unsuccessful response or a failed call only shows a dialog toast with
 * the message. loadFile is independent of both and hands the URL straight to DownloadUtil.
 */
package com.zalravo.plugin.order.waybill.model

import android.content.Context
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.utils.DownloadUtil
import com.zalravo.plugin.order.waybill.entity.ContractToPdf
import com.zalravo.plugin.order.waybill.model.request.ReqContractToPd
import com.zalravo.plugin.order.waybill.model.request.ReqDownloadAppTmsContractToPdf
import com.zalravo.plugin.order.waybill.model.request.ReqDownloadAppTmsContractToPdfResult

class DownloadContractModel : BaseViewModel() {

    fun addContract(orderId: String) {
        execute(true, ReqContractToPd(orderId), object : IResult<BaseRsp<ContractToPdf>> {
            override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                if (rspBase.success()) {
                    setValue("addContractSuccess", rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    fun addContractTms(sourceId:String,consignorUserId:String){
        // This follows the same flow as addContract but builds its request from a source id and a
        // consignor user id. It publishes under a distinct key, so the two results can be told
        // apart.
        execute(true, ReqDownloadAppTmsContractToPdf(sourceId,consignorUserId), object : IResult<BaseRsp<ReqDownloadAppTmsContractToPdfResult>> {
            override fun onSuccess(rspBase: BaseRsp<ReqDownloadAppTmsContractToPdfResult>) {
                if (rspBase.success()) {
                    setValue("addContractSuccessTMS", rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    /**
     * 加载文件
     */
    fun loadFile(url: String, fileName: String,context: Context){
        // The extension is always pdf, whatever fileName holds.
        DownloadUtil.downloadFile(context,url, fileName, "pdf")
    }

}
