package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 身份证识别
 */
class ReqIdCardLicenseOcr(
        /** 身份证正面图片 */
        var idCardFrontLicenseUrl:String?=null,
        /** 身份证背面图片 */
        var idCardBackLicenseUrl:String?=null,
) : BaseNewRequest<BaseRsp<RspIdCardLicenseOcr>>("mms-app/member/idCardLicenseOcr")
