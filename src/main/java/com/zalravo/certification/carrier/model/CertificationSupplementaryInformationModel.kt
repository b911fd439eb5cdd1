/*
 * Saves the supplementary information through the inherited execute and reports the outcome under
 * the save keys.
 */
package com.zalravo.certification.carrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.certification.carrier.req.ReqUserUpgradeSaveLicense
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class CertificationSupplementaryInformationModel : CertificationBaseViewModel(){


    /** 保存补充资料 */
    fun userUpgradeSaveLicense(req: ReqUserUpgradeSaveLicense) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showToast(e.message)
            }

            override fun onSuccess(result: BaseRsp<ResultData>) {
                if (result.success()) {
                    // Success sets only the key, with no toast. A reply reporting failure shows
                    // result.msg before the failure key is set, and a HandleException only shows
                    // its message.
                    setValue("onUserUpgradeSaveLicenseSuccess")
                } else {
                    showToast(result.msg)
                    setValue("onUserUpgradeSaveLicenseFailed")
                }
            }
        })
    }
}
