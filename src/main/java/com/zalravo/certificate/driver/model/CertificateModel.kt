/*
 * Wraps the certificate and driver-verification calls that a screen needs. Each public method
 * builds a request and passes it to the inherited execute, or to the file server for photos, then
 * turns the answer into a string-keyed setValue event, a toast or a dialog. The class has no
 * fields, so nothing is carried between calls. A caller learns the outcome only from those keys,
 * and several keys (upLoadPicSuccess, updateSeniorMemberInfoSuccess, onSuccess) are posted by more
 * than one method. Upload methods report a url, while the update, supplement and qualification
 * methods take urls and stop with a toast before sending when a required url is empty.
 */
package com.zalravo.certificate.driver.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Utils
import com.zalravo.certificate.driver.bean.EQueryQualificateLicense
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.bean.MemberPlateNumber
import com.zalravo.certificate.driver.bean.UserPromoteBean
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.DictConfigReq
import com.zalravo.certificate.driver.req.DictConfigRes
import com.zalravo.certificate.driver.req.ReqAddQualificateLicense
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certificate.driver.req.ReqCarrierArtificialExamine
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.driver.req.ReqLatestVehiclePlateNumber
import com.zalravo.certificate.driver.req.ReqMemberDetail
import com.zalravo.certificate.driver.req.ReqPerfectInof
import com.zalravo.certificate.driver.req.ReqQueryQualificateLicense
import com.zalravo.certificate.driver.req.ReqSupplementIdCard
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.certificate.request.DataList
import com.zalravo.certificate.request.ExpireDate
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certificate.request.ReqQueryExpireDateLicense
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqQualificateState
import com.zalravo.certificate.vehiclemanage.carrier.req.RspQualificateState
import com.zalravo.certification.carrier.req.ReqDriverLicenseOcr
import com.zalravo.certification.carrier.req.RspDriverLicenseOcrV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import com.zalravo.comm.data.entity.EUser

import java.io.File

/**
 * Every result leaves through setValue, showToast, showDialogToast or showDialog from
 * BaseViewModel, so an observer must match the exact key strings used below, including irregular
 * casing such as onsubmitSupplementIdCardSuccess.
 */
class CertificateModel  :BaseViewModel() {

    /**
     * 请求上传证件到期时间和照片
     */
    fun uploadExpireDateLicense(picUrlList: List<PicUrlBean>){
        // When success() is false, this shows data.resultMsg and posts no event, so a screen
        // waiting for onUploadExpireDateSuccess gets no failure event; transport failures in
        // onFail are handled the same way.
        execute(true, ReqUploadExpireDateLicense(picUrlList),object :IResult<BaseRsp<ResultData>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()){
                    setValue("onUploadExpireDateSuccess")
                }else{
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        } )
    }

    fun driverLicenseOcr(req: ReqDriverLicenseOcr){
        // Only a success callback is passed here, unlike most methods in this class, which supply
        // an IResult that also handles onFail.
        execute(req, IResultSuccess { rsp: BaseRsp<RspDriverLicenseOcrV1> ->
            if (rsp.success()) {
                // The posted value is the inner data of the OCR payload, not the wrapper, and it
                // is null when rsp.data is null because of the safe call.
                setValue("onDriverLicenseOcrSuccess", (rsp.data as RspDriverLicenseOcrV1?)?.data)
            } else {
                // The error event carries no payload, and the message shown comes from rsp.msg
                // rather than data.resultMsg.
                setValue("onDriverLicenseOcrError")
                showToast(rsp.msg)
            }
        })
    }

    fun queryUserBriefInfo(){
        // A response whose success() is false is dropped without any event or message.
        execute(ReqUserBriefInfo(), IResultSuccess { rsp: BaseRsp<EUser> ->
            if (rsp.success()){
                setValue("onUserBriefInfoSuccess",rsp.data)
            }
        })
    }

    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr){
        execute(true, req, object :IResult<BaseRsp<CheckVehicleOcr>>{
            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (resultDataBaseRsp.success()){
                    // The whole BaseRsp is posted here, not just its data, so observers read the
                    // OCR fields through rsp.data.
                    setValue("onCheckVehicleOcrSuccess",resultDataBaseRsp)
                }else{
                    if (resultDataBaseRsp.data?.resultMsg?.contains("系统未识别到") == true) {
                        // 将 < > 之间的内容标红
                        val value = SpannableString(resultDataBaseRsp.data!!.resultMsg)
                        // Only the first "<" and the first ">" are used. For "ab<cd>e", indexLeft
                        // is 2 and indexRight is 5; because the span end is exclusive, the span
                        // from 2 to 6 colours "<cd>" including both brackets.
                        val indexLeft = resultDataBaseRsp.data!!.resultMsg?.indexOf("<")
                        val indexRight = resultDataBaseRsp.data!!.resultMsg?.indexOf(">")
                        if (indexLeft != null && indexRight != null && indexLeft >= 0 && indexRight >= 0) {
                            value.setSpan(ForegroundColorSpan(Color.RED), indexLeft, indexRight + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        showDialogToast(value)
                    }else{
                        showDialogToast(resultDataBaseRsp.data?.resultMsg)
                    }
                    // This event is posted after the dialog for every business failure, whichever
                    // message branch ran; onFail below does not post it.
                    setValue("onCheckVehicleOcrFailed")
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        } )
    }


    /**
     * 请求推广信息
     */
    fun userPromote(req: ReqPerfectInof){
        execute(true, req ,object :IResult<BaseRsp<UserPromoteBean>>{
            override fun onSuccess(baseRsp: BaseRsp<UserPromoteBean>) {
                // The response is posted whether or not success() is true, so the observer has to
                // check it; the same holds for queryDictConfig and submitExaming.
                setValue("userPromoteSuccess",baseRsp)
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        } )
    }

    /**
     * 查询字典配置
     */
    fun queryDictConfig(){
        execute(true, DictConfigReq() ,object :IResult<BaseRsp<DictConfigRes>>{
            override fun onSuccess(baseRsp: BaseRsp<DictConfigRes>) {
                setValue("queryDictConfigSuccess",baseRsp)
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        } )
    }

    /**
     * 查询证件到期时间信息
     */
    fun queryExpireDateLicense(){
        execute(true, ReqQueryExpireDateLicense(),object : IResult<BaseRsp<DataList<ExpireDate>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<DataList<ExpireDate>>) {
                if (pageListBaseRsp.success()){
                    // Only the DataList payload is posted; a failed response shows its resultMsg
                    // instead.
                    setValue("onQueryExpireDateLicenseSuccess",pageListBaseRsp.data)
                }else{
                    showDialogToast(pageListBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 上传照片
     */
    fun upLoadPic(file: String) {
        val fileServer = CommServer.getFileServer()
        val realFile = File(file)
        // When the file does not exist, no upload starts, no event is posted and no loading
        // indicator is shown.
        if (realFile.exists()) {
            showLoading(false)
            // update receives true as its last argument here and false in upLoadPicNoZip. That
            // argument, the showLoading argument and the retry flag are the only differences
            // between the two methods.
            putDisposable(fileServer.update(realFile
                    , object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(tag: File, url: String) {
                            hideLoading()
                            // The success event carries the uploaded File and its url. The
                            // two-argument upLoadPic posts the same key with viewType and path, so
                            // observers must tell the two apart by argument type.
                            setValue("upLoadPicSuccess", tag, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            // Flag "1" makes the retry dialog call this method again with the same
                            // path. Each further failure opens another dialog, so retries continue
                            // for as long as the user confirms.
                            showUploadPicDialog(file, "1")
                        }
                    }, true))
        }
    }

    /**
     * 上传照片没有压缩
     */
    fun upLoadPicNoZip(file: String) {
        val fileServer = CommServer.getFileServer()
        val realFile = File(file)
        if (realFile.exists()) {
            // Unlike upLoadPic, this passes true to showLoading.
            showLoading(true)
            putDisposable(fileServer.update(realFile
                    , object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(old: File, url: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess", old, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            // Flag "2" routes the retry back to upLoadPicNoZip, so the repeated
                            // upload keeps the false update argument.
                            showUploadPicDialog(file, "2")
                        }
                    }, false))
        }
    }

    /**
     * 提示重新上传图片
     */
    private fun showUploadPicDialog(file: String, flag: String) {
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.message = "图片上传失败，请重新上传！"
        // Any flag other than "1" or "2" skips the retry and only dismisses the dialog.
        builder.setOkListener { dialog, which ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file)
            }
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 查询会员详情
     */
    val memberDetail: Unit
        get() {
            // Because this is declared as a Unit property, every read of memberDetail sends a new
            // request; it returns no value and is read only to trigger the query.
            execute(true, ReqMemberDetail(), object : IResult<BaseRsp<MemberDetails>> {
                override fun onSuccess(resultDataBaseRsp: BaseRsp<MemberDetails>) {
                    if (resultDataBaseRsp.success()) {
                        setValue("onMemberDetailSuccess", resultDataBaseRsp.data)
                    } else {
                        // Here the failure text comes from rsp.msg, not data.resultMsg.
                        showDialogToast(resultDataBaseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }

            })
        }

    /**
     * 查询最新车牌信息
     */
    val queryLatestVehiclePlateNumber: Unit
        get() {
            // As with memberDetail, each read of this property sends the request again.
            execute(true, ReqLatestVehiclePlateNumber(), object : IResult<BaseRsp<MemberPlateNumber>> {
                override fun onSuccess(resultDataBaseRsp: BaseRsp<MemberPlateNumber>) {
                    if (resultDataBaseRsp.success()) {
                        setValue("onLatestVehiclePlateNumberSuccess", resultDataBaseRsp.data)
                    } else {
                        showDialogToast(resultDataBaseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }

            })
        }

    /**
     * 决策升级到高级认证
     */
    fun updateSeniorMemberInfo(data: MemberDetails, req: ReqUpdateMemberInfo, vehicleFlag: String) {
        // A photo is required only where Utils.checkIsRisk flags the matching audit field in data.
        // Checks run in the order front, back, driver licence, and the first missing photo stops
        // the call with a toast.
        if (Utils.checkIsRisk(data.frontIdCardRiskAudit) && TextUtils.isEmpty(req.frontIdCardUrl)) {
            showToast("身份证正面照片不能为空！")
            return
        }
        if (Utils.checkIsRisk(data.negativeIdCardRiskAudit) && TextUtils.isEmpty(req.negativeIdCardUrl)) {
            showToast("身份证反面照片不能为空！")
            return
        }
        if (Utils.checkIsRisk(data.driverLicRiskAudit) && TextUtils.isEmpty(req.driverLicUrl)) {
            showToast("驾驶证照片不能为空！")
            return
        }
        // False is passed as the first execute argument, unlike the query methods above, which
        // pass true.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                if (dataBaseRsp.success()) {
                    setValue("updateSeniorMemberInfoSuccess")
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 决策升级到高级认证
     */
    fun updateSeniorMemberInfo(req: ReqUpdateMemberInfo) {
        // This overload requires all three photos regardless of audit flags and checks the
        // person-and-vehicle photo instead of the driver licence. It posts the same success key as
        // the overload above.
        if (TextUtils.isEmpty(req.frontIdCardUrl)) {
            showToast("身份证正面照片不能为空！")
            return
        }
        if (TextUtils.isEmpty(req.negativeIdCardUrl)) {
            showToast("身份证反面照片不能为空！")
            return
        }
        if (TextUtils.isEmpty(req.personCarUrl)) {
            showToast("人车合影照片不能为空！")
            return
        }
        execute( false,req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                if (dataBaseRsp.success()) {
                    setValue("updateSeniorMemberInfoSuccess")
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 提供补充身份证信息
     */
    fun submitSupplementIdCard(supplementIdCard: ReqSupplementIdCard) {
        // The order of checks decides which toast appears when several urls are empty. Here the
        // person-and-vehicle photo is checked first, whereas updateSeniorMemberInfo checks it
        // last.
        if (TextUtils.isEmpty(supplementIdCard.personCarUrl)) {
            showToast("人车合影照片不能为空！")
            return
        }
        if (TextUtils.isEmpty(supplementIdCard.frontIdCardUrl)) {
            showToast("身份证正面照片不能为空！")
            return
        }
        if (TextUtils.isEmpty(supplementIdCard.negativeIdCardUrl)) {
            showToast("身份证反面照片不能为空！")
            return
        }
        execute( false,supplementIdCard, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    // On success the data is posted; on failure both branches read msg (e.msg and
                    // rsp.msg) rather than resultMsg.
                    setValue("onsubmitSupplementIdCardSuccess", resultDataBaseRsp.data)
                } else {
                    showDialogToast(resultDataBaseRsp.msg)
                }
            }
        })
    }

    /**
     * 会员个人信息提交审核
     */
    fun submitExaming() {
        execute(true, ReqCarrierArtificialExamine() ,object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // This event is posted for any response, including ones whose success() is false.
                setValue("submitCarrierExamingSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 上传照片
     */
    fun upLoadPic(file: String, viewType:String) {
        // An empty path returns before the file server is fetched, so no loading indicator or
        // dialog appears.
        if (TextUtils.isEmpty(file)) return
        val fileServer = CommServer.getFileServer()
        val realFile = File(file)
        if (realFile.exists()) {
            showLoading(false)
            putDisposable(fileServer.update(realFile
                    , object : IFileServer.OnFileUploaderListener {
                        // The parameter named file shadows the outer path string, but only inside
                        // onSuccess. onFailure names its parameter tag, so file there is still the
                        // outer path passed to the retry dialog.
                        override fun onSuccess(file: File, path: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess", viewType, path)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            // The retry goes through the three-argument dialog, so viewType
                            // carries over into the repeated upload.
                            showUploadPicDialog(file, "1", viewType)
                        }
                    }, true))
        }
    }

    /**
     * 上传照片没有压缩
     */
    fun upLoadPicNoZip(file: String, viewType:String) {
        if (TextUtils.isEmpty(file)) return
        val fileServer = CommServer.getFileServer()
        val realFile = File(file)
        if (realFile.exists()) {
            // This and the two-argument upLoadPic both pass false to showLoading; only the last
            // update argument and the retry flag differ.
            showLoading(false)
            putDisposable(fileServer.update(realFile
                    , object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(file: File, path: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess", viewType, path)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                            showUploadPicDialog(file, "2", viewType)
                        }
                    }, false))
        }
    }


    /**
     * 提示重新上传图片
     */
    private fun showUploadPicDialog(file: String, flag: String?, viewType:String) {
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.message = "图片上传失败，请重新上传！"
        // As in the two-argument dialog, a flag that is null or any value other than "1" or "2"
        // only dismisses the dialog.
        builder.setOkListener { dialog, which ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file, viewType)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file, viewType)
            }
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 司机认证那身份认证主动校验
     */
    fun memberAuthAddIdCard(req: ReqAuthIdCard) {
        // The identity request and the face query run in sequence inside one Observable, so
        // execute delivers a single BaseRsp<FaceInfo?> to the callback below.
        val observable = Observable.create(ObservableOnSubscribe<BaseRsp<FaceInfo?>> {
            // 认证失败且错误码不是 MC300175 时直接返回失败信息，否则继续查询人脸识别信息
            val rsp = req.sendRequest() as BaseRsp<ResultData?>?
            var rspData: BaseRsp<FaceInfo?>? = null
            if (!rsp!!.success()) {
                if (!TextUtils.equals(rsp.data?.resultCode, "MC300175")) {
                    // A new response copies code and msg and moves resultCode and resultMsg into a
                    // fresh FaceInfo, so onSuccess can read the original failure. For example, a
                    // failure with any resultCode other than MC300175 never reaches the face
                    // query.
                    rspData = BaseRsp()
                    rspData.code = rsp.code
                    rspData.msg = rsp.msg
                    rspData.data = FaceInfo()
                    (rspData.data as FaceInfo?)?.resultCode = rsp.data?.resultCode
                    (rspData.data as FaceInfo?)?.resultMsg = rsp.data?.resultMsg ?: null
                    it.onNext(rspData)
                    it.onComplete()
                    return@ObservableOnSubscribe
                }
            }
            // Reached when the identity request succeeds or fails with resultCode MC300175; the
            // face query reuses the name and number from the original request.
            val faceInfo = ReqFaceInfo()
            faceInfo.idCardName = req.idCardName
            faceInfo.idCardNo = req.idCardNo
            rspData = faceInfo.sendRequest() as BaseRsp<FaceInfo?>
            it.onNext(rspData)
            it.onComplete()
        })

        execute(true, observable, object : IResult<BaseRsp<FaceInfo?>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceInfo?>) {
                if (baseRsp.success()) {
                    // A successful response with null data posts nothing and shows nothing.
                    baseRsp.data?.let {
                        setValue("onAuthAddIdCardSuccess", baseRsp.data)
                    }
                } else {
                    showDialogToast(baseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 查询资质信息
     */
    fun queryQualificateLicense() {
        execute(true, ReqQueryQualificateLicense(), object : IResult<BaseRsp<EQueryQualificateLicense>> {
            override fun onSuccess(orcInfoBaseRsp: BaseRsp<EQueryQualificateLicense>) {
                if (orcInfoBaseRsp.success()) {
                    // The qualification data is posted under onInfoSuccess.
                    setValue("onInfoSuccess", orcInfoBaseRsp.data)
                } else {
                    showDialogToast(orcInfoBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 提交资质图片
     * @param timeOK true-通过到期时间接口上传图片 false-单独提交图片
     * @param url 图片url
     */
    fun updateEmployment(timeOK: Boolean, url: String) {
        if(timeOK){
            var list = mutableListOf<PicUrlBean>()
            // The url is wrapped in a one-item list with the fixed type code "100011" so that it
            // can reuse the expiry-date upload request.
            var bean = PicUrlBean("100011",url)
            list.add(bean)
            // This is the same request as uploadExpireDateLicense, but success posts onSuccess
            // instead of onUploadExpireDateSuccess, and false is passed as the first execute
            // argument.
            execute(false, ReqUploadExpireDateLicense(list), object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(orcInfoBaseRsp: BaseRsp<ResultData>) {
                    if (orcInfoBaseRsp.success()) {
                        setValue("onSuccess")
                    } else {
                        showDialogToast(orcInfoBaseRsp.data?.resultMsg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

            })
        }else{
            // Both branches post the same onSuccess key, so the observer cannot tell which request
            // ran.
            execute(false, ReqAddQualificateLicense(url), object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(orcInfoBaseRsp: BaseRsp<ResultData>) {
                    if (orcInfoBaseRsp.success()) {
                        setValue("onSuccess")
                    } else {
                        showDialogToast(orcInfoBaseRsp.data?.resultMsg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

            })
        }
    }

    /**
     * 查询资质最新状态
     */
    fun queryQualificateState() {
        execute(ReqQualificateState(), object :IResult<BaseRsp<RspQualificateState>>{
            override fun onSuccess(result: BaseRsp<RspQualificateState>) {
                if (result.success()){
                    // Only licenseState is posted, and it is null when data is null; a response
                    // whose success() is false posts nothing.
                    setValue("onQualificateStateSuccess",result.data?.licenseState)
                }
            }

            override fun onFail(error: HandleException) {
                // Transport errors here use showToast rather than the dialog toast used by the
                // other queries.
                showToast(error.msg)
            }
        } )
    }
}
