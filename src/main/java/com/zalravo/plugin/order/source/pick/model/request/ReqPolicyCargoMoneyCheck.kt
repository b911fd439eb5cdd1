package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 投保检查
 * @param hugeOrderId String
 * @param heavy String
 * @param carrierBidingMoney String
 * @param compulsoryPolicy String
 */
data class ReqPolicyCargoMoneyCheck @JvmOverloads constructor(
    /**
    名称:巨无霸订单ID
    数据类型：字符串(String)
     */
    var hugeOrderId: String? = "",
    /**
    名称:吨位
    数据类型：String
     */
    var heavy: String? = "",
    /**
     名称:运费
     数据类型：String
     */
    var carrierBidingMoney: String? = "",
    /**
     名称:是否强制投保
     数据类型：String
     */
    var compulsoryPolicy: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/queryPolicyCargoMoneyCheck")
