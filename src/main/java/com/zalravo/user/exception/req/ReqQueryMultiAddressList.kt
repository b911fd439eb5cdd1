package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询运单的多地址装卸货列表
 */
class ReqQueryMultiAddressList(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<QueryMultiAddressListData>>("oms-app/order/common/queryMultiAddressList")
