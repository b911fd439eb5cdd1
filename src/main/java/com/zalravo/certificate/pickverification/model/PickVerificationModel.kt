/*
 * Sends the verification-status, manual-review, face-failure, face-result and face-recognition
 * requests, and reports each outcome through setValue under a string key that observers of this
 * view model listen for. Success keys carry the response or its data, and failure keys carry an
 * error message. The first execute argument is true only for the two submissions.
 */
package com.zalravo.certificate.pickverification.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.ReqSubmitExamingForFaceFailed
import com.zalravo.certificate.pickverification.PickVerificationBean
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certificate.pickverification.req.ReqArtificialExamine
import com.zalravo.certificate.pickverification.req.ReqFaceRecognition
import com.zalravo.certificate.pickverification.req.ReqQueryVerifyStatus
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo

class PickVerificationModel : BaseViewModel() {

    /**
     * 查询认证状态
     */
    fun queryVerifyStatus() {
        execute(false, ReqQueryVerifyStatus(), object :
            IResult<BaseRsp<PickVerificationBean>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryVerifyStatusFailed", e.message)
            }

            override fun onSuccess(t: BaseRsp<PickVerificationBean>?) {
                // Passes the response straight through even when it is null.
                setValue("onQueryVerifyStatusSuccess", t)
            }

        })
    }

    /**
     * 提交人工审核
     */
    fun submitArtificialExamine(req: ReqArtificialExamine) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                setValue("submitArtificialFailed", e.msg)
            }

            override fun onSuccess(t: BaseRsp<ResultData>) {
                setValue("submitArtificialSuccess", t)
            }
        })
    }

    /**
     * 人脸识别失败需要提交到后台
     */
    fun submitExamingForFaceFailed() {
        // Reuses the submitArtificial keys, so an observer cannot tell this result from a
        // manual-review submission.
        execute(true, ReqSubmitExamingForFaceFailed(), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                setValue("submitArtificialFailed", e.msg)
            }

            override fun onSuccess(t: BaseRsp<ResultData>) {
                setValue("submitArtificialSuccess", t)
            }
        })
    }


    /**
     * 获取人脸认证认证结果
     */

    fun getFaceInfo() {
        execute(false, ReqFaceInfo(), object : IResult<BaseRsp<FaceInfo>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceInfo>) {
                // Only this method checks success(). A non-success reply is reported as a failure
                // with the data's resultMsg, which is null when data is null.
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

    /**
     * 人脸识别
     */
    fun faceRecognitionV2(req: ReqFaceRecognition) {
        execute(false, req, object : IResult<BaseRsp<FaceRegionBean>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceRegionBean>) {
                // The whole response is forwarded without a success() check, so observers must
                // inspect it themselves.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }
}
