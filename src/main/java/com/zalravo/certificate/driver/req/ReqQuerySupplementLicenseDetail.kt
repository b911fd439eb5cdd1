package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询补全提醒信息
 */
class ReqQuerySupplementLicenseDetail :
    BaseNewRequest<BaseRsp<SupplementLicenseDetail>>("mms-app/platform/authentication/querySupplementLicenseDetail")
