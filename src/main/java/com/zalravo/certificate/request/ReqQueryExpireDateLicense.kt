package com.zalravo.certificate.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description 请求认证主体即将过期的证件
 */
data class ReqQueryExpireDateLicense(var type: String = "1")
    : BaseNewRequest<BaseRsp<DataList<ExpireDate>>>("mms-app/member/queryExpireDateLicense")
