package com.zalravo.user.offlinezone.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *查询物流承运商列表标签明京数
 */
class QueryCarrierListCountNum : BaseNewRequest<BaseRsp<CarrierListCountNum>>("/oms-app/tender/carrier/queryCarrierListCountNum")
