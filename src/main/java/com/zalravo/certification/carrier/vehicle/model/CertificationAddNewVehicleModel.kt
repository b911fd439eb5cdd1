/*
 * A view model that sends vehicle-certification requests and turns each reply into either a keyed
 * setValue event or a toast or dialog. Most methods build one request, pass it to the inherited
 * execute with an IResult callback, publish data only when success() is true, and show the message
 * otherwise. The class keeps no fields of its own, so calls are independent except where one
 * method chains to another: the trailer change runs a check request before the real submit, and a
 * failed picture upload offers a dialog that calls the same upload again. isShowVehicleTypeTip is
 * the only method that waits for two requests and merges them into one event.
 */
package com.zalravo.certification.carrier.vehicle.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.CheckVehicleBodyLicenseOcr
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.CheckVehicleTransportLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleBodyLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carrier.ReqRevocationChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqIfDriverLicenseAuditing
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqIsShowVehicleTypeTip
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqQualificateState
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIfDriverLicenseAuditing
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowVehicleTypeTip
import com.zalravo.certificate.vehiclemanage.carrier.req.RspQualificateState
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.ReqVehicleTrailerDetail
import com.zalravo.certification.VehicleTrailerDetailBean
import com.zalravo.certification.carrier.req.ReqAddCarrierVehicleQueryCache
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspAddCarrierVehicleQueryCache
import com.zalravo.certification.carrier.req.RspVehicleInfoData
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class CertificationAddNewVehicleModel : BaseViewModel() {



    /**
     * Runs a check request built only from req.vehicleId; the full req is submitted only when that
     * check succeeds. On an unsuccessful check nothing is submitted, and the server message is
     * shown in a dialog whose cancel button is hidden, so the single button only dismisses it.
     */
    fun changeVehicleTrailer(req:ReqSaveVehicleTrailer){
        val reqCheckChangeVehicleTrailer = ReqCheckChangeVehicleTrailer()
        reqCheckChangeVehicleTrailer.vehicleId= req.vehicleId
        execute(true,reqCheckChangeVehicleTrailer,object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()){
                    submitChangeVehicleTrailer(req)
                }else{
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.setMessage(resultDataBaseRsp.msg)
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKTextListener("我知道了") { dialog, `when` ->
                        dialog.dismiss()
                    }
                    showDialog(dialogBuilder)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })


    }

    /**
     * Second step of changeVehicleTrailer and reached only from there, after the check passed.
     * Success publishes the whole response rather than its data.
     */
    private fun submitChangeVehicleTrailer(req:ReqSaveVehicleTrailer){
        execute(true,req,object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()){
                    setValue("onChangeVehicleTrailerSuccess", resultDataBaseRsp)
                }else{
                    showDialogToast(resultDataBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Unlike the change flow, the revocation goes straight to the server with no check request
     * first.
     */
    fun revocationChangeVehicleTrailer(req: ReqRevocationChangeVehicleTrailer) {
        execute(true,req,object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()){
                    setValue("onRevocationChangeVehicleTrailerSuccess", resultDataBaseRsp)
                }else{
                    showDialogToast(resultDataBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *@Description 查询字典配置
     **/
    fun queryDict(req:ReqQueryDictConfigV3){
        // An unsuccessful reply uses showToast, not the dialog toast used by the trailer methods,
        // and publishes nothing.
        execute(req,{resp->
            if (resp.success()){
                setValue("onQueryDictSuccess",resp.data)
            }else{
                showToast(resp.msg)
            }
        })
    }

    /**
     * Both outcomes publish req.licenseType, so one observer can tell which licence photo the
     * result belongs to. On success the OCR data comes first and the licence type second.
     */
    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr){
        execute(true,req,object : IResult<BaseRsp<CheckVehicleOcr>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (resultDataBaseRsp.success()){
                    setValue("onCheckVehicleOcrSuccess", resultDataBaseRsp.data,req!!.licenseType)
                }else{
                    setValue("onCheckVehicleOcrFailed",req.licenseType)
                }
            }
        })
    }

    /**
     * openPhotoBlock is called only from the recognition-failure dialog: true from the re-upload
     * button and false from the ignore button. Successful replies and the other failure branches
     * never call it.
     */
    fun checkVehicleOcrOne(req: ReqCheckVehicleBodyLicenseOcr, openPhotoBlock: (flag:Boolean) -> Unit?={}){
        execute(true,req,object : IResult<BaseRsp<CheckVehicleBodyLicenseOcr>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleBodyLicenseOcr>) {
                if (resultDataBaseRsp.success()){
                    setValue("onCheckVehicleOcrSuccess", resultDataBaseRsp.data,req!!.licenseType)
                }else{
                    // On failure, a response with no data or no resultMsg goes to the toast
                    // branches below.
                    if (resultDataBaseRsp.data?.resultMsg?.contains("系统未识别到",false) == true){
                        // The span wraps the full message, so the dialog shows all of it; only the
                        // bracketed part is recoloured.
                        val span = SpannableString(resultDataBaseRsp.data?.resultMsg)
                        val indexOf = resultDataBaseRsp.data?.resultMsg?.indexOf("<")
                        val indexOf1 = resultDataBaseRsp.data?.resultMsg?.indexOf(">")
                        // indexOf returns -1 when a bracket is missing, so the red span is set only
                        // when both brackets are found in order. For "a<b>c",
                        // indexOf gives 1 and 3, and the span covers 1 until 4, which is "<b>".
                        if (indexOf != null && indexOf1!=null && indexOf >= 0 && indexOf1 > indexOf) {
                            span.setSpan(ForegroundColorSpan(Color.RED),indexOf,
                                indexOf1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("提示")
                        dialogBuilder.setMessage(span)
                        // Each button dismisses the dialog before running the callback, so any
                        // photo picker the callback opens starts after the dialog has closed.
                        dialogBuilder.setCancelTextListener("忽略提示") { dialog, _ ->
                            dialog.dismiss()
                            openPhotoBlock(false)
                        }
                        dialogBuilder.setOKTextListener("重新上传") { dialog, _ ->
                            dialog.dismiss()
                            openPhotoBlock(true)
                        }
                        showDialog(dialogBuilder)
                    }else {
                        // The flag is true only when data is present and resultCode is exactly the
                        // string "401". For example, resultCode "402" or a null data both give
                        // false.
                        val code = if (resultDataBaseRsp.data != null && resultDataBaseRsp.data?.resultCode != null && resultDataBaseRsp.data?.resultCode == "401") true else false
                        // Both branches show the same toast; they differ only in the event key, so
                        // observers of the two keys can react differently to the same message.
                        if (code) {
                            showDialogToast(resultDataBaseRsp.data?.resultMsg)
                            setValue("onCheckVehicleOcrFailedOne", req?.licenseType)
                        } else {
                            showDialogToast(resultDataBaseRsp.data?.resultMsg)
                            setValue("onCheckVehicleOcrFailed", req?.licenseType)
                        }
                    }
                }
            }
        })
    }

    /**
     * An empty path returns before any loading indicator is shown. The upload passes false as the
     * last argument of update, and a failure retries through this method via flag "2".
     */
    fun upLoadPicNoZip(
        file: String,
        viewType: String
    ) {
        if (TextUtils.isEmpty(file)){
            return
        }
        showLoading(false)
        // The upload is only started when the path points to an existing file; otherwise nothing
        // further happens.
        val fileServer= CommServer.getFileServer()
        val file1 : File =  File(file)
        if ( file1.exists()) {
            // The returned disposable is registered with the view model so the upload can be
            // disposed with it.
            putDisposable(
                fileServer.update(
                    file1,
                    object : IFileServer.OnFileUploaderListener {
                        // viewType is passed back with the URL so the observer knows which picture
                        // slot the upload filled.
                        override fun onSuccess(tag: File, url: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess", viewType, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            //上传错误后，重新上传
                            showUploadPicDialog(file, "2", viewType)
                        }

                    },
                    false
                )
            )
        }
    }


    /**
     * Same flow as upLoadPicNoZip except that update gets true as its last argument and the retry
     * dialog is given flag "1". Keeping these paired values in step matters, because the flag
     * picks which method the retry calls.
     */
    fun upLoadPic(
        file: String,
        viewType: String
    ) {
        if (TextUtils.isEmpty(file)){
            return
        }
        showLoading(false)
        val fileServer= CommServer.getFileServer()
        val file1 : File =  File(file)
        if ( file1.exists()) {
            putDisposable(
                fileServer.update(
                    file1,
                    object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(tag: File, url: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess", viewType, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            //上传错误后，重新上传
                            showUploadPicDialog(file, "1",viewType)
                        }

                    },
                    true
                )
            )
        }
    }

    /**
     * The OK button re-runs the upload that failed, chosen by flag, with the same path and
     * viewType. A flag other than "1" or "2" only dismisses the dialog. Each new failure opens
     * another dialog, so retries can repeat for as long as the upload keeps failing.
     */
    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage("图片上传失败，请重新上传！")
        dialogBuilder.setOkListener { dialog, _ ->
            if (TextUtils.equals(flag,"1")) upLoadPic(file, viewType) else if (TextUtils.equals(flag,"2")) upLoadPicNoZip(file, viewType)
            dialog!!.dismiss()
        }
        showDialog(dialogBuilder)
    }

    /**
     * 查询是否显示车辆类型提示及添加车辆缓存
     */
    fun isShowVehicleTypeTip(){
        // userId is null when there is no login; it is passed to the request unchanged.
        val userId = CommServer.getUserServer().login?.userId
        // One result object is created for each call and filled by the zip function, so each
        // subscription gets a fresh instance.
        val rspVehicleInfoData = RspVehicleInfoData()
        val getDataOne =
            ReqIsShowVehicleTypeTip(userId).task
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


        val getDataTwo =
            ReqAddCarrierVehicleQueryCache().task
                .subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())

        // zip emits only after both requests have answered, giving one combined event instead of
        // two. If either request errors, no result is emitted and onError runs instead.
        Observable.zip(getDataOne, getDataTwo
        ) { mData1: Any, mData2: Any ->
            val mData1Response = mData1 as BaseRsp<*>
            val mData2Response = mData2 as BaseRsp<*>
            //设置数据源
            if (mData1Response.success()) {
                rspVehicleInfoData.data1=mData1Response.data as RspIsShowVehicleTypeTip?
            }
            if (mData2Response.success()) {
                rspVehicleInfoData.data2 = (mData2Response.data as  RspAddCarrierVehicleQueryCache?)?.cacheValue
            }
            return@zip rspVehicleInfoData
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object :Observer<RspVehicleInfoData>{
                // The subscription is handed to putDisposable so the whole zip can be disposed
                // together with the view model.
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }
                override fun onNext(t: RspVehicleInfoData) {
                    setValue("isShowVehicleTypeTipSuccess",t)
                    hideLoading()
                }
                override fun onError(e: Throwable) {
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * 查询用户信息
     */
    fun queryUserBriefInfo(){
        // Only a successful reply publishes anything; a failed reply or a failed call gives no
        // event and no message.
        execute(ReqUserBriefInfo(),{
            if (it.success()){
                setValue("onUserBriefInfoSuccess", it.data)
            }
        })
    }

    /**
     * 检测车辆是否存在
     */
    fun vehicleExist(carNumStr: String) {
        // The three outcomes reach observers in two forms. Success sends the key with no payload,
        // an unsuccessful reply sends the error key with the response, and a failed call sends the
        // error key with no payload. Observers of the error key must therefore handle both forms.
        val reqExist = ReqVehicleExist(carNumStr)
        execute(reqExist,object :IResult<BaseRsp<VehicleExistRsp>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<VehicleExistRsp>) {
                if (resultDataBaseRsp.success()){
                    setValue("OnExistSuccess")
                }else{
                    setValue("OnExistError", resultDataBaseRsp)
                }
            }
            override fun onFail(error: HandleException) {
                setValue("OnExistError")
            }
        })
    }

    /**
     * 查询资质状态
     */
    fun queryQualificateState() {
        // Only licenseState is published, and it may be null when the reply has no data. An
        // unsuccessful reply is silent, while a failed call shows a toast.
        execute(ReqQualificateState(),object :IResult<BaseRsp<RspQualificateState>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<RspQualificateState>) {
                if (resultDataBaseRsp.success()){
                    setValue("OnQualificateStateSuccess", resultDataBaseRsp.data?.licenseState)
                }
            }

            override fun onFail(error: HandleException) {
                showToast(error.msg)
            }

        })
    }

    /**
     * 驾驶证是否正在审核中
     */
    fun ifDriverLicenseAuditing(){
        // As in isShowVehicleTypeTip, a missing login gives a null userId, which is sent in the
        // request as is.
        val userId = CommServer.getUserServer().getLogin()?.userId
        // An unsuccessful reply publishes nothing, so observers only ever receive successful data.
        execute(ReqIfDriverLicenseAuditing(userId),object : IResult<BaseRsp<RspIfDriverLicenseAuditing>>{
            override fun onSuccess(t: BaseRsp<RspIfDriverLicenseAuditing>) {
                if (t.success()){
                    //成功
                    setValue("ifDriverLicenseAuditingSuccess",t.data)
                }
            }

            override fun onFail(error: HandleException) {
                showToast(error.msg)
            }

        })
    }

    /**
     * 查询添加车辆缓存
     */
    fun addCarrierVehicleQueryCache(){
        // Only cacheValue is published. It is null when the reply data is null, and an
        // unsuccessful reply sends no event at all.
        execute(ReqAddCarrierVehicleQueryCache(),{
            if (it.success()){
                setValue("onAddCarrierVehicleQueryCacheSuccess", (it.data  as RspAddCarrierVehicleQueryCache?)?.cacheValue)
            }
        })
    }



    /**
     * 查询车辆详情
     */
    fun queryVehicleDetail2(vehicleId: String) {
        val queryVehicleUseState=ReqVehicleDetails()
        queryVehicleUseState.vehicleId=vehicleId
        // The whole response is published rather than t.data, so observers unwrap the data
        // themselves.
        execute(true,queryVehicleUseState,object :IResult<BaseRsp<VehicleDetailsBean>>{
            override fun onSuccess(t: BaseRsp<VehicleDetailsBean>) {
                if (t.success()){
                    //成功
                    setValue("onVehicleDetail2",t)
                }else{
                    showToast(t.msg)
                }
            }

            override fun onFail(error: HandleException) {
                showToast(error.msg)
            }

        })
    }

    /**
     * 获取挂车详情
     */
    fun queryVehicleTrailerDetail(trailerVehicleId:String){
        // The request carries only the trailer id; success publishes the full response under its
        // own key.
        val request = ReqVehicleTrailerDetail()
        request.trailerVehicleId = trailerVehicleId
        execute(true, request, object : IResult<BaseRsp<VehicleTrailerDetailBean>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleTrailerDetailBean>) {
                if (baseRsp.success()) {
                    setValue("onVehicleTrailerDetail", baseRsp)
                } else {
                    showToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }

    /*道路运营证*/
    fun checkVehicleTransportLicenseOcr(req: ReqCheckVehicleTransportLicenseOcr,openPhotoBlock: (transportBusinessNo: String) -> Unit={ _ -> }){
        // The callback gets the business number on success and an empty string otherwise. An empty
        // string therefore covers both a failed recognition and a successful reply with no number.
        // If the call itself fails, the callback is not invoked and only the dialog toast appears.
        execute(true,req,object :IResult<BaseRsp<CheckVehicleTransportLicenseOcr>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleTransportLicenseOcr>) {
                if (resultDataBaseRsp.success()){
                    // The elvis fallback turns a null data or a null transportBusinessNo into an
                    // empty string, so the callback never receives null.
                    openPhotoBlock (resultDataBaseRsp.data?.transportBusinessNo ?: "")
                }else{
                    openPhotoBlock ("")
                }
            }

        })
    }


}
