package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 春雷活动
 */
data class ReqOilStation(var longitude: String = "",var latitude: String = "",var pushTriggerNode :String = "") : BaseNewRequest<BaseRsp<OilStation>>("/ims-app/activityOils/queryActivitySpringFrame")
