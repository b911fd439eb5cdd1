package com.zalravo.user.friend.entity.rsp

/**
 * Every field defaults to an empty string, so a missing field is read as "" and not null.
 */
data class VehicleInfo(
        var vehicleLoad :String  = "",//	车辆载重
        var createdTime :String = "",//	创建时间
        var plantainUrl :String = ""//	车辆正面照
        ,var vehicleFlag :String = ""//	车辆类型
        ,var vehicleId :String  = ""//	车辆ID
        ,var plateNumber :String  = ""//	车牌号
        ,var vehicleType : String  = ""//	车种
        ,var vehicleStatus : String  = ""//	车辆状态
)
