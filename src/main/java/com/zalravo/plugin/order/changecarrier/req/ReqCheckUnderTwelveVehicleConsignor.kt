package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Description:承运方车辆已加入12吨以下车辆合作货主
 */
data class ReqCheckUnderTwelveVehicleConsignor(
    var vehicleId: String? = "",
    var consignorUserId: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/checkUnderTwelveVehicleConsignor")
