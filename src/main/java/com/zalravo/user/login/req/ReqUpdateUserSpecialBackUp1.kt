package com.zalravo.user.login.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 记录用户已阅读并同意协议
 */
open class ReqUpdateUserSpecialBackUp1 :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/updateUserSpecialBackUp1")
