package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述: 首页优惠券接口列表
 * 类名: ReqQueryPrepaidTransit
 */
class ReqQueryPrepaidTransit: BaseNewRequest<BaseRsp<RspPrepaidTransitList>>("ims-app/activityOils/queryPrepaidTransit")
