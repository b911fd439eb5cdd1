package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询司机在途标识
 */
class ReqQueryOnWayFlagOfDriver :
    BaseNewRequest<BaseRsp<ReqQueryOnWayFlagOfDriverParam>>("oms-app/order/deliver/queryOnWayFlagOfDriver")
