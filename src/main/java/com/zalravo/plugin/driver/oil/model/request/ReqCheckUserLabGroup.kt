package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 当前用户是否在惠加油实验组中
 */
class ReqCheckUserLabGroup : BaseNewRequest<BaseRsp<RspCheckUserLabGroup>>("oilcard-app/oilcard/checkUserLabGroup")
