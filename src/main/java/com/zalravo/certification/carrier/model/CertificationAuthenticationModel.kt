/*
 * Sends authentication-step certification requests through the inherited execute and turns each
 * reply into keyed values for the page or into a message. Each call handles two kinds of failure:
 * a HandleException arriving in onFail, and a reply whose body reports failure, checked with
 * success().
 */
package com.zalravo.certification.carrier.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.certification.carrier.req.ReqUserUpgradeSaveLicense
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class CertificationAuthenticationModel : CertificationBaseViewModel() {

    /** 保存证件信息 */
    fun userUpgradeSaveLicense(req: ReqUserUpgradeSaveLicense) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showToast(e.message)
            }

            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    setValue("onUserUpgradeSaveLicenseSuccess")
                    // A second key carries the request's idCard value, so its observers get it
                    // without holding on to the request.
                    setValue("onUserUpgradeSaveLicenseSuccessV1", req.idCard)
                } else {
                    setValue("onUserUpgradeSaveLicenseFailed", result.msg)
                }
            }
        })
    }

    fun updateSeniorMemberInfo(req: ReqUpdateMemberInfo) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                if (dataBaseRsp.success()) {
                    setValue("updateSeniorMemberInfoSuccess")
                } else {
                    // Unlike the save above, the failure text here comes from data?.resultMsg
                    // rather than msg, so a reply with null data gives a null message.
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    /**
     * 会员权益校验-保存会员身份证信息
     */
    fun memberAuthAddIdCard(req: ReqAuthIdCard) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                // A reply whose resultCode is MC300175 is handled exactly like success, so the
                // original req is passed on under haveIdCardSuccess; TextUtils.equals returns
                // false when data is null.
                if (dataBaseRsp.success() || TextUtils.equals(dataBaseRsp.data?.resultCode, "MC300175")) {
                    setValue("haveIdCardSuccess", req)
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


}
