/*
 * Declares a request sending front and reverse ID card image URLs, both nullable, typed to expect
 * a BaseRsp of ResultData back.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqMemberUpdateIdCard(
        var frontIdCardUrl: String? = null,//身份证正面
        var negativeIdCardUrl: String? = null,//身份证反面
) :
        BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/authentication/memberUpdateIdCard")
