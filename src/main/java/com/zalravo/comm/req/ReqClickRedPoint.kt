package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 油卡红点点击上报
 */
class ReqClickRedPoint(var type: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oilcard-app/oilcard/clickRedPoint")
