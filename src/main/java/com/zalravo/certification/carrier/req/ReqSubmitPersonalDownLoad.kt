package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 个人信息下载：提交客户信息和接收的电子邮箱
 */
data class ReqSubmitPersonalDownLoad(
    var source: String? = null,
    var email: String? = null,
    var customerName: String? = null,
    var mobile: String? = null,
    var content: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/submitPersonalDownLoad")
