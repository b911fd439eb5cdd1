package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 密码弹窗信息
 */
class ReqQueryPasswordGuardInfo: BaseNewRequest<BaseRsp<RspPasswordGuardInfo>>(
    "/mms-app/member/passwordPopUpCheck"
)
