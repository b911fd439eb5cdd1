package com.zalravo.user.invitation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 记录一次邀请分享成功
 */
class ReqSare : BaseNewRequest<BaseRsp<ResultData>>("mms-app/invite/share")
