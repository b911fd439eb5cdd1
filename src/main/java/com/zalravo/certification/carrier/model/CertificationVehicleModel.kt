/*
 * Wraps the requests for the vehicle certification step. Each method hands a request to the
 * inherited execute with a callback. On success the callback passes the payload to setValue under
 * an event name string; on failure it shows a toast or dialog toast. The class keeps no state of
 * its own, so the only link to the view is those event name strings, and renaming one breaks
 * whichever receiver matches it. The template download runs its file fetch inside an Observable
 * map so that it goes through the same execute path as the requests.
 */
package com.zalravo.certification.carrier.model

import android.text.TextUtils

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.vehiclemanage.carrier.req.OssTempUrl
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqGetOssTempUrl
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.ReqUserUpgradeSaveLicense
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

import io.reactivex.Observable

import java.io.File

class CertificationVehicleModel: CertificationBaseViewModel(){
    fun userUpgradeSaveLicense(req: ReqUserUpgradeSaveLicense){
        execute(true, req, object : IResult<BaseRsp<ResultData>> {

            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    showToast(result.msg)
                    setValue("onUserUpgradeSaveLicenseSuccess")
                } else {
                    // A failed save whose data result code is "MP300177" goes to the view as a
                    // failure event carrying the message. Any other code, or null data, only shows
                    // a toast.
                    if (TextUtils.equals("MP300177", result.data?.resultCode)) {
                        setValue("onUserUpgradeSaveLicenseFailed",result.msg)
                    } else {
                        showToast(result.msg)
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.message)
            }

        }
        )
    }

    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr) {
       execute(true,req,object : IResult<BaseRsp<CheckVehicleOcr>>{
           override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
               if (resultDataBaseRsp.success()) {
                   // The request's licenseType travels with both the success and the failure
                   // event, so the receiver can tell which license image the OCR result belongs
                   // to.
                   setValue("onCheckVehicleOcrSuccess",resultDataBaseRsp.data,req.licenseType)
               }else{
                   setValue("onCheckVehicleOcrFailed",req.licenseType)
               }
           }
           override fun onFail(e: HandleException) {
               showDialogToast(e.message)
           }
       })
    }

    /**
     * This overload takes a single lambda for the response. A non-success response shows its msg
     * as a toast and sends no failure event.
     */
    fun queryDict(req: ReqQueryDictConfigV3) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryDictSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun memberAuthAddIdCard(req: ReqAuthIdCard) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                // A response with result code "MC300175" is handled like a success, so the flow
                // continues with the original request even when success() is false.
                if (dataBaseRsp.success() || TextUtils.equals(dataBaseRsp.data?.resultCode,"MC300175")) {
                    setValue("haveIdCardSuccess",req)
                }else{
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }


    fun getOssTempUrl(fileName: String) {
        execute(true,ReqGetOssTempUrl(fileName), object : IResult<BaseRsp<OssTempUrl>> {
            override fun onSuccess(rspBase: BaseRsp<OssTempUrl>) {
                if (rspBase.success()) {
                    setValue("onGetOssTempUrlSuccess", rspBase.data)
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
     * 描述：下载模板
     */
    fun downloadTemplateFile(url: String, fileName: String) {
        // An empty or null url stops here before any network work and shows the same message used
        // for a failed download.
        if (TextUtils.isEmpty(url)) {
            showDialogToast("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            return
        }
        // The download runs inside map, so it starts only when execute subscribes, and an
        // exception thrown there becomes an Rx error instead of escaping this method.
        execute(true, Observable.just(url).map {
            // The file name is used as given under the cache directory, so a second download with
            // the same name targets the same file.
            val targetFile = File(AppCacheManager.getFileCache(), fileName)
            HttpDownHelper.Builder(it)
                .setTagFile(targetFile).start().absolutePath
        }, object : IResult<String> {
            override fun onSuccess(result: String) {
                // The absolute path produced by the map arrives here but is not used; only a
                // success message is shown.
                showDialogToast("\u4fdd\u5b58\u6210\u529f")
            }

            override fun onFail(e: HandleException) {
                showDialogToast("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        })
    }
}
