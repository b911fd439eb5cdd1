/*
 * Runs the driver certification requests: promoting the user, starting face verification and
 * submitting a face recognition result. Each request goes through the inherited execute with a
 * callback that turns a success into a setValue event and a failure into a dialog toast. The class
 * holds no state, and receivers match on the event name strings.
 */
package com.zalravo.certification.carrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.ReqFaceRecognitionV2
import com.zalravo.certification.carrier.req.QuserPromoteNew
import com.zalravo.certification.carrier.req.ReqUserPromoteNew
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo

class ComCertificationForDriverModel : CertificationBaseViewModel() {

    fun userPromoteNew(req: ReqUserPromoteNew) {
        execute(false, req, object : IResult<BaseRsp<QuserPromoteNew>> {
            override fun onSuccess(dataBaseRsp: BaseRsp<QuserPromoteNew>) {
                if (dataBaseRsp.success()) {
                    // A successful response with null data sends no event and shows no message.
                    dataBaseRsp.data?.let {
                        setValue("onUserPromoteNewSuccess",it)
                    }
                }else{
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }


    fun initFace(req: ReqFaceInfo, faceReason: String) {
        execute(false, req, object : IResult<BaseRsp<FaceInfo>> {
            override fun onSuccess(dataBaseRsp: BaseRsp<FaceInfo>) {
                if (dataBaseRsp.success()) {
                    dataBaseRsp.data?.let {
                        // faceReason is not part of the request. It is only sent back alongside
                        // the FaceInfo under this event name, so the receiver knows why
                        // verification started.
                        setValue("onAuthAddIdCardSuccess",it,faceReason)
                    }
                }else{
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    fun faceRecognitionV2(req: ReqFaceRecognitionV2) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // Every response that reaches onSuccess is forwarded whole, whether or not
                // success() is true, so the receiver must check success itself.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }
}
