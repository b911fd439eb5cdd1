package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 个人车资料照片超期check(待管理员审核)
 * 返回结果：
 * {"result":true, "message": "默认信息","data":{"vehicleId":"30", "canContinueFlag":"1"}} （如果请求车牌号没有超期情况：“canContinueFlag”:"1"）
 * {"result":true, "message": "默认信息","data":{"vehicleId":"30", "canContinueFlag":"0"}} （如果请求车牌号有超期情况：“canContinueFlag”:"0"）
 * {"result":true, "message": "默认信息","data":{"vehicleId":"", "canContinueFlag":"1"}} （如果没有查到这辆车：“vehicleId”:""）
 * {"result":false, "message": "默认信息"} 失败（后台取不到运输工具编号）
 * {"result":false, "message": "默认信息"} 运输工具不存在
 */
class RspCheckPersonVehiclePhoto(
    /**
     * 运输工具编号
     */
    var vehicleId : String = "",
    /**
     * 是否超期1否 0是
     */
    val canContinueFlag : String = ""
) : ResultData()
