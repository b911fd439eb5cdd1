/*
 * Sends two face-recognition requests through the inherited execute call. It reports each outcome
 * by passing a value to setValue under a fixed string key. getFaceInfo splits its results between
 * onAuthSuccess and onAuthFailed. faceRecognitionV2 uses its own pair of keys.
 */
package com.example.liblease.modle

import com.example.liblease.req.ReqFaceRecognition
import com.example.liblease.rsp.RspFaceRecognition
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo

class FaceRecognitionModel : BaseViewModel() {

    /**
     * 获取人脸识别信息
     */
    fun getFaceInfo() {
        val req = ReqFaceInfo()
        execute(false, req, object : IResult<BaseRsp<FaceInfo>> {
            override fun onSuccess(baseRsp: BaseRsp<FaceInfo>) {
                // A response can arrive and still report failure. In that case the message is read
                // from data, so it is null when data is null.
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


    fun faceRecognitionV2(req: ReqFaceRecognition) {
        execute(false, req, object : IResult<BaseRsp<RspFaceRecognition>> {
            override fun onSuccess(baseRsp: BaseRsp<RspFaceRecognition>) {
                // The whole response is passed on without a success() check, so whoever reads
                // faceRecognitionSuccess has to inspect it.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                setValue("faceRecognitionFailed", e.msg)
            }
        })
    }

}
