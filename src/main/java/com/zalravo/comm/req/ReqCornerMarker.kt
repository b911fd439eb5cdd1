package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 首页角标
 */
class ReqCornerMarker : BaseNewRequest<BaseRsp<RspCornerMarker>>("mms-app/tips/queryIndexCornerMarker")
