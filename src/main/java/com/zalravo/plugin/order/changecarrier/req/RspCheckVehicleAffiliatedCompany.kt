package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 检查车辆的所属物流公司是否需要电子签章 type = 2
 * @param vehicleId 车辆id
 * 返回值 {"needSignAttachment":"0"} 不需要电子签章 "1" 需要电子签章
 */
class RspCheckVehicleAffiliatedCompany(
    /**
     * 运输工具编号
     */
    var vehicleId : String = "",
    /**
     * 是否需要电子签章 0否 1是
     */
    val needSignAttachment : String? = ""
) : ResultData() {
}
