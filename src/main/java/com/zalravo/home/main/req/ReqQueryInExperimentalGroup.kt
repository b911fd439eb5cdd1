package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述: app一键转向公众号关注:根据用户信息返回该用户是否在实验组
 * 类名: ReqQueryInExperimentalGroup
 */
class ReqQueryInExperimentalGroup : BaseNewRequest<BaseRsp<RspExperimentalGroup>>("mms-app/member/queryInExperimentalGroup")
