package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 提交驾驶证补全信息
 * 只有地址
 */
class ReqSubmitSupplementLicensel(var supplementLicenseUrlList: List<String>) :
    BaseNewRequest<BaseRsp<ResultData?>>("mms-app/platform/authentication/submitSupplementLicense")
