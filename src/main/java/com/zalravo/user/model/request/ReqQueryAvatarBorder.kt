package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取头像框
 */
class ReqQueryAvatarBorder : BaseNewRequest<BaseRsp<RspQueryAvatarBorder>>("mms-app/member/queryAvatarBorder")
