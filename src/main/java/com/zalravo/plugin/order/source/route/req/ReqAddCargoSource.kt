package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.req.RspQueryRecommendSource

/**
 * <p>
 * 描述：添加货源
 */
class ReqAddCargoSource(var cargoSource: String = "") :
    BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("mms-app/runline/addCargoSource") {

}
