/*
 * Wraps the car-owner affiliation network calls (risk check, employment contract lookup, face
 * info, face recognition, relation list, and relation confirm, update, release and cancel). Each
 * method builds or takes a request, runs it through the inherited execute, and reports the outcome
 * by passing an event name string, plus any data, to setValue for the observing screen. Some
 * outcomes instead show a toast or a dialog directly. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.zalravo.user.carownerlist.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo
import com.zalravo.user.carownerlist.bean.CarOwnerBean
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean
import com.zalravo.user.carownerlist.req.ReqCheckCarrierIsRisk
import com.zalravo.user.carownerlist.req.ReqHandleCarrierBossRelation
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass
import com.zalravo.user.carownerlist.req.ReqQueryCarrierBossRelationList
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo
import com.zalravo.user.drivermanager.carowner.req.ReqCancelApply
import com.zalravo.user.drivermanager.carowner.req.ReqRelieveDriver
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateRelationByRelationId

class CarOwnerModel : BaseViewModel() {

    fun checkCarrierIsRisk(context: Context) {
        // The lambda form only receives a response object, so this code branches on the server
        // result alone. Success emits onAddBossSuccess with no payload. Code MC300303 opens a
        // dialog. Any other code only shows a toast.
        execute(false, ReqCheckCarrierIsRisk(), {
            if (it.success()) {
                setValue("onAddBossSuccess")
            } else if (TextUtils.equals(it.code, "MC300303")) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setCancelText("取消")
                dialogBuilder.setMessage(it.msg)
                // The passed context is captured by this click listener, so it must still be able
                // to start an activity when the user taps, not just when the request was made.
                dialogBuilder.setOKTextListener("解除风险") { dialog: DialogBuilder.DialogInterface, _: Int ->
                    dialog.dismiss()
                    UserAuthentActivity.start(context)
                }
                showDialog(dialogBuilder)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /** 查询被挂靠人劳动合同 */
    fun queryEmploymentContractInfo(req: ReqQueryEmploymentContractInfo) {
        // The whole response is forwarded without checking success(), so the observer must check
        // the result code itself.
        execute(false, req, object : IResult<BaseRsp<EmploymentContractInfoBean>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<EmploymentContractInfoBean>) {
                setValue("queryEmploymentContractInfoSuccess", dataBaseRsp)
            }
        })
    }

    fun getFaceInfoNew(relationId: String) {
        execute(false, ReqFaceInfo(), object : IResult<BaseRsp<FaceInfo>> {
            override fun onFail(e: HandleException) {
                setValue("onAuthFailed", e.message)
            }

            override fun onSuccess(faceInfoBaseRsp: BaseRsp<FaceInfo>) {
                if (faceInfoBaseRsp.success()) {
                    // relationId is passed back unchanged beside the face data, so the observer
                    // can tie the result to the relation it started from.
                    setValue("onAuthSuccessNew", faceInfoBaseRsp.data, relationId)
                } else {
                    // On a non-success response the message comes from data, which may be null; in
                    // that case onAuthFailed is sent with a null message.
                    setValue("onAuthFailed", faceInfoBaseRsp.data?.resultMsg)
                }
            }

        })
    }

    fun getFaceInfo() {
        // Same request as getFaceInfoNew, but success is reported as onAuthSuccess and no relation
        // id is carried.
        execute(false, ReqFaceInfo(), object : IResult<BaseRsp<FaceInfo>> {

            override fun onSuccess(baseRsp: BaseRsp<FaceInfo>) {
                if (baseRsp.success()) {
                    setValue("onAuthSuccess", baseRsp.data)
                } else {
                    setValue("onAuthFailed", baseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onAuthFailed", e.message)
            }
        })
    }

    /** 实名认证成功 子类传递 */
    fun getFaceInfoItemChild() {
        // Identical to getFaceInfo apart from the success key onAuthSuccessItemChild. All three
        // face-info methods share the onAuthFailed key, so that observer cannot tell which call
        // failed.
        execute(false, ReqFaceInfo(), object : IResult<BaseRsp<FaceInfo>> {

            override fun onSuccess(baseRsp: BaseRsp<FaceInfo>) {
                if (baseRsp.success()) {
                    setValue("onAuthSuccessItemChild", baseRsp.data)
                } else {
                    setValue("onAuthFailed", baseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onAuthFailed", e.message)
            }
        })
    }

    /** 获取挂靠我的列表 */
    fun queryCarrierBossRelationList(req: ReqQueryCarrierBossRelationList) {
        // This is the only method here that passes true as the first execute argument.
        execute(true, req, object : IResult<BaseRsp<PageList<CarOwnerBean>>> {

            override fun onFail(exception: HandleException) {
                // A failure emits the success key with no data. The observer must therefore treat
                // a missing list as the failure case.
                setValue("OnQueryCarrierBossRelationListSuccess")
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<CarOwnerBean>>) {
                setValue("OnQueryCarrierBossRelationListSuccess", baseRsp.data)
            }

        })
    }

    /**
     * 人脸识别
     */
    fun faceRecognitionV2(req: ReqFaceRecognitionForRelation) {
        // This method and the other two face recognition variants forward the raw response
        // whatever its success() result. Only thrown failures reach faceRecognitionFailed, and
        // they send e.msg rather than e.message.
        execute<BaseRsp<FaceRegionBean>>(false, req, object : IResult<BaseRsp<FaceRegionBean>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceRegionBean>) {
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }

    /**
     * 人脸识别
     */
    fun faceRecognitionV2New(req: ReqFaceRecognitionForRelation) {
        // Differs from faceRecognitionV2 only in the success key faceRecognitionSuccessNew.
        execute(false, req, object : IResult<BaseRsp<FaceRegionBean>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceRegionBean>) {
                setValue("faceRecognitionSuccessNew", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }

    fun queryRelationByRelationId(req: ReqUpdateRelationByRelationId) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // A non-success response is dropped here with no event and no toast, so the caller
                // gets no signal.
                if (baseRsp.success()) {
                    setValue("onRelationByRelationId")
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 人脸识别
     */
    fun faceRecognitionV3(req: ReqFaceRecognitionForRelation) {
        // Differs from the other recognition variants only in the success key
        // faceRecognitionSuccessV3.
        execute(false, req, object : IResult<BaseRsp<FaceRegionBean>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceRegionBean>) {
                setValue("faceRecognitionSuccessV3", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }

    /** 取消关系 */
    fun releaseCteRelation(req: ReqRelieveDriver) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                if (dataBaseRsp.success()) {
                    setValue("releaseCteRelationSuccess", dataBaseRsp)
                } else if (TextUtils.equals(dataBaseRsp.code, "RE20220316")) {
                    setValue("releaseCteRelationSuccess", dataBaseRsp)
                } else if (TextUtils.equals(dataBaseRsp.code, "MV400013")) {
                    // Code MV400013 opens a dialog with only an OK action. Tapping it closes the
                    // dialog and emits addCar with no payload.
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setMessage(dataBaseRsp.msg)
                    dialogBuilder.setOKTextListener("添加车辆") { dialog, _ ->
                        dialog?.dismiss()
                        setValue("addCar")
                    }
                    showDialog(dialogBuilder)
                } else showDialogToast(dataBaseRsp.msg)
            }
        })
    }

    /**
     * 取消关系
     */
    fun cancelRelation(data: CarOwnerBean) {
        // Only relationId is taken from the bean. Success shows the server message and then emits
        // the same releaseCteRelationSuccess key as releaseCteRelation, so one observer handles
        // both.
        execute(false, ReqCancelApply(data.relationId), {
            if (it.success()) {
                showToast(it.msg)
                setValue("releaseCteRelationSuccess", it)
            } else {
                showDialogToast(it.msg)
            }
        })
    }


    /** 确认挂靠关系 */
    fun handleCarrierBossRelation(req: ReqHandleCarrierBossRelation) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                if (dataBaseRsp.success()) {
                    // The full response is forwarded on success. A non-success code only shows its
                    // message.
                    setValue("onHandleCarrierBossRelationSuccess", dataBaseRsp)
                } else {
                    showDialogToast(dataBaseRsp.msg)
                }
            }
        })
    }

    /** 查询承运人是否终审通过 */
    fun isCarrierFinalPass(req: ReqIsCarrierFinalPass) {
        // This call uses the execute overload without the leading boolean. Only the data part of a
        // successful response is emitted.
        execute(req, object : IResult<BaseRsp<RspIsCarrierFinalPass>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<RspIsCarrierFinalPass>) {
                if (dataBaseRsp.success()) {
                    setValue("onIsCarrierFinalPassSuccess", dataBaseRsp.data)
                } else {
                    showDialogToast(dataBaseRsp.msg)
                }
            }
        })
    }
}
