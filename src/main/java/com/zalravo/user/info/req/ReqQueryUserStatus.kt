package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description 用户信息状态查询
 */
class ReqQueryUserStatus :
    BaseNewRequest<BaseRsp<EQueryUserStatus>>("mms-app/member/queryUserStatus")
