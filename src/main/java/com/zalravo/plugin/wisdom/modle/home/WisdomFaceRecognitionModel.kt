/*
 * Turns two face-recognition requests into keyed results for observers. getFaceInfo sends a
 * ReqFaceInfo and routes the reply to onAuthSuccess or onAuthFailed, while faceRecognitionV2 sends
 * the caller's request and forwards the reply as it is.
 */
package com.zalravo.plugin.wisdom.modle.home

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo
import com.zalravo.plugin.wisdom.req.ReqFaceRecognition
import com.zalravo.plugin.wisdom.rsp.home.RspFaceRecognition

/**
 * @Describe :
 *
 * 人脸识别sdk
 */
class WisdomFaceRecognitionModel: BaseViewModel() {

    /**
     * 获取人脸识别信息
     */
    fun getFaceInfo() {
        execute(false, ReqFaceInfo(), object : IResult<BaseRsp<FaceInfo?>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceInfo?>) {
                // A reply that arrives but fails success() still goes to onAuthFailed, carrying
                // resultMsg, which is null when data is null.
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
     * 新版人脸识别
     */
    fun faceRecognitionV2(req: ReqFaceRecognition) {
        execute(false, req, object : IResult<BaseRsp<RspFaceRecognition?>> {
            override fun onSuccess(baseRsp: BaseRsp<RspFaceRecognition?>) {
                // The whole BaseRsp is forwarded without a success() check, so the observer must
                // test it itself.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }
}
