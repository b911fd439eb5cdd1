/*
 * Sends certification requests through the inherited execute helpers and reports each outcome to
 * the view by posting a string event key, sometimes with a payload, through setValue. Failures
 * surface as a short toast or a dialog toast. Each method stands alone, sharing no state, so the
 * view can call them in any order. The observing view must match these exact keys, some of which
 * are reused by more than one method.
 */
package com.zalravo.certification.boss.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certificate.driver.req.ReqFaceRegoin
import com.zalravo.certificate.driver.req.carrierBossSubmit2Examing
import com.zalravo.certification.boss.QuserPromote
import com.zalravo.certification.boss.ReqUserPromote
import com.zalravo.certification.carrier.model.CertificationBaseViewModel
import com.zalravo.certification.carrier.req.ReqMemberUpdateIdCard
import com.zalravo.certification.carrier.req.ReqQueryMemberVerifyStatusV1
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.livecard.ReqFaceInfo

class BossCertificationAuthenticationModel : CertificationBaseViewModel() {


    /**
     * 保存证件照的同时提交资质审核
     */
    fun userUpgradeSaveLicense(req: ReqAuthIdCard) {
        // Both branches toast result.msg but post different keys, so the view can tell a rejected
        // save from an accepted one.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showToast(e.message)
            }

            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    showToast(result.msg)
                    setValue("onUserUpgradeSaveLicenseSuccess")
                } else {
                    showToast(result.msg)
                    setValue("onUserUpgradeSaveLicenseFailed")
                }
            }
        })
    }

    /**
     * 再次提交审核
     */
    fun submitExaming(req: carrierBossSubmit2Examing) {
        execute(req) {
            // The whole response is posted without checking success(), so the observer must
            // inspect it itself.
            setValue("submitExamingSuccess", it)
        }
    }


    /**
     * 初始化人脸识别信息
     */
    fun initFaceRecognition(req: ReqFaceInfo) {
        execute(req) {
            // Posts it.data unchecked, so the payload may be null and arrives even when the
            // response reports failure.
            setValue("onAuthAddIdCardSuccess", it.data)
        }
    }

    /**
     * 保存信息的同时提交成员管理信息
     */
    fun memberAuthAddIdCard(req: ReqAuthIdCard) {
        execute(req) {
            if (it.success()) {
                setValue("memberAuthAddIdCardSuccess")
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 第一次查看认证状态（拿錯誤提示）
     */
    fun queryMemberVerifyStatusOne() {
        execute(true, ReqQueryMemberVerifyStatusV1()) {
            // The loading indicator is hidden before branching, so it clears on both outcomes.
            hideLoading()
            if (it.success()) {
                // Same request as queryMemberVerifyStatus; only this key differs, letting the view
                // treat the first query apart from later ones.
                setValue("onQueryMemberVerifyStatusSuccessOne", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
    /**
     * 查看认证状态
     */
    fun queryMemberVerifyStatus() {
        execute(true, ReqQueryMemberVerifyStatusV1()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryMemberVerifyStatusSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 人脸识别
     */
    fun faceRecognition(req: ReqFaceRegoin) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // The response is posted whatever success() returns; only transport failures reach
                // onFail.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 保存信息提交成员管理信息
     */
    fun memberUpdateIdCard(req: ReqMemberUpdateIdCard) {
        execute(req) {
            if (it.success()) {
                // Reuses the key from memberAuthAddIdCard, so one observer handles both add and
                // update.
                setValue("memberAuthAddIdCardSuccess")
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 用户晋升(校验)
     */
    fun userPromote(req: ReqUserPromote) {
        // Unlike the other flagged calls, this passes false.
        execute(false, req, object : IResult<BaseRsp<QuserPromote>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<QuserPromote>) {
                if (dataBaseRsp.success()) {
                    // A successful response with null data posts nothing, so the view gets no
                    // event.
                    dataBaseRsp.data?.let {
                        setValue("onUserPromoteSuccess", it)
                    }
                } else {
                    // On failure the dialog shows data?.resultMsg, not msg; with null data it gets
                    // null.
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }
}
