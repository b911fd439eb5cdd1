/*
 * Runs three tasks through BaseViewModel's execute and reports back by posting keyed values or
 * showing dialogs. addContract and loadFile post their results under addContractSuccess and
 * downLoadSuccess for observers. checkOrderCarrierCanChange instead runs the caller's Runnable
 * when the change is allowed. Failures end in a toast or dialog rather than a posted value, so
 * observers only hear about success.
 */
package com.zalravo.plugin.order.waybill

import android.text.TextUtils

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange
import com.zalravo.plugin.order.waybill.entity.ContractToPdf
import com.zalravo.plugin.order.waybill.model.request.ReqContractToPd

import io.reactivex.Observable

import java.io.File

/**
 * Description: Waybill M层
 */
class WaybillDetailModel : BaseViewModel() {
    //================================== Interface ==============================
    /**执行合同*/
    fun addContract(orderId: String) {
        execute(true, ReqContractToPd(orderId), object : IResult<BaseRsp<ContractToPdf>> {
            override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                // A delivered response can still be a business failure; only success() posts the
                // data, otherwise the server msg is toasted.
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

    /**下载文件*/
    fun loadFile(url: String, fileName :String){
        // Wraps the download in an Observable so it goes through the same execute path as
        // requests, with the map body doing the transfer and returning the saved path.
        execute(true, Observable.just(url).map {
            // Saves into the app file cache under fileName, so reusing a name targets the same
            // file.
            val file = File(AppCacheManager.getFileCache(), fileName)
            val filePath = HttpDownHelper.Builder(it).setTagFile(file).start()
            filePath.absolutePath
        }, object : IResult<String> {
            override fun onSuccess(path: String) {
                setValue("downLoadSuccess", path)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        }
        )
    }

    fun checkOrderCarrierCanChange(orderId: String, next: Runnable) {
        execute(true, ReqCheckOrderCarrierCanChange(orderId), object : IResult<BaseRsp<RspCheckOrderCarrierCanChange>>{
            override fun onSuccess(t: BaseRsp<RspCheckOrderCarrierCanChange>) {
                if (t.success()) {
                      // Permission needs both success() and resultCode 0000; null data fails the
                      // second check and shows the fallback message.
                      if ("0000" == t.data?.resultCode) {
                          next.run()
                      } else {
                          showDialog( DialogBuilder()
                                  .setMessage(t.data?.resultMsg ?:"该货主不允许变更")
                                  .setTitle("提示")
                                  .setHideCancel(true)
                                  .setOKText("我知道了")
                          )
                      }
                } else {
                    val msg = t.msg
                    // An empty server msg falls back to a fixed check-failed text; onFail does the
                    // same with a network-error text.
                    showDialogToast(if(TextUtils.isEmpty(msg)) "检查失败" else msg)
                }
            }

            override fun onFail(e: HandleException) {
                val msg = e.msg
                showDialogToast(if(TextUtils.isEmpty(msg)) "网络异常" else msg)

            }
        })
    }

}
