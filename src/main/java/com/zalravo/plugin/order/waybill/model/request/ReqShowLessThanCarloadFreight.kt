package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 拼车板块开关
 * 显示整车、拼车（运单顶部显示tab）
 */
class ReqShowLessThanCarloadFreight : BaseNewRequest<BaseRsp<RspShowLessThanCarloadFreight>>(
   "oms-app/display/queryCarrierCarpoolingShowFlag"
)
