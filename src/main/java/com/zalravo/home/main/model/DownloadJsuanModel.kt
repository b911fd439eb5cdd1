/*
 * Holds two independent order actions with no shared state: addContract sends a ReqJsuanToPd
 * through the base execute and publishes the response data under the key addContractSuccess, while
 * loadFile hands a URL and file name to DownloadUtil as a pdf download.
 */
package com.zalravo.home.main.model

import android.content.Context
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.home.main.model.entity.ReqJsuanToPd
import com.zalravo.home.main.model.rsp.JsuanToPdf
import com.zalravo.utils.DownloadUtil

class DownloadJsuanModel : BaseViewModel(){

    fun addContract(orderId: String,isJSHH: String) {
        execute(true, ReqJsuanToPd(orderId,isJSHH),
                object : IResult<BaseRsp<JsuanToPdf>> {
                    override fun onSuccess(rspBase: BaseRsp<JsuanToPdf>) {
                        // A response can arrive through onSuccess yet still report failure through
                        // success(); its msg is then shown, just as onFail does.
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

    fun loadFile(url: String,fileName:String,context: Context){
        DownloadUtil.downloadFile(context,url, fileName, "pdf")
    }
}
