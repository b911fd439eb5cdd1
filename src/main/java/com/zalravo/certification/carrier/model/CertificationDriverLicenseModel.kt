/*
 * Handles the licence step of certification: saving licence data, reading the valid-document
 * dictionary, licence OCR, a promotion update and the member ID-card check. Each one reports back
 * through setValue keys or toasts. The save and the ID-card check pass an explicit IResult to
 * execute, so they also handle a HandleException. The other three use the lambda form of execute
 * and only inspect success().
 */
package com.zalravo.certification.carrier.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certification.carrier.req.ReqDriverLicenseOcr
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.ReqUserPromoteNew
import com.zalravo.certification.carrier.req.ReqUserUpgradeSaveLicense
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class CertificationDriverLicenseModel : CertificationBaseViewModel() {

    /** 保存证件信息 */
    fun userUpgradeSaveLicense(req: ReqUserUpgradeSaveLicense) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showToast(e.message)
            }

            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    // Both branches toast result.msg, so the server's message is shown even on
                    // success, and the failure key carries no payload, unlike the authentication
                    // model's.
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
     * 查询有效证件证件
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

    /**
     * 提交行驶证Ocr
     */
    fun driverLicenseOcr(req: ReqDriverLicenseOcr) {
        execute(req) {
            if (it.success()) {
                // Only the nested data.data is forwarded; a null outer data yields null through
                // the safe call.
                setValue("onDriverLicenseOcrSuccess", it.data?.data)
            } else {
                // A separate error key is set, so observers learn of the failure as well as the
                // user.
                setValue("onDriverLicenseOcrError")
                showToast(it.msg)
            }
        }
    }

    /**
     * 更新数据
     */
    fun userPromoteNew(req: ReqUserPromoteNew) {
        execute(req) {
            if (it.success()) {
                setValue("onUserPromoteNewSuccess")
            } else {
                showToast(it.msg)
            }
        }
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
                // As in the authentication model, result code MC300175 counts as success and the
                // request itself is passed on.
                if (dataBaseRsp.success() || TextUtils.equals(dataBaseRsp.data?.resultCode, "MC300175")) {
                    setValue("haveIdCardSuccess", req)
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }
}
