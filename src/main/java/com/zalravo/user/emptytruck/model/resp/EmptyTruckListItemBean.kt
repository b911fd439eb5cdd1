/*
 * Carries one empty-vehicle entry as a ResultData: nullable strings for the vehicle, time span,
 * places, cargo and price, plus three Int flags. The flags are the only fields without defaults,
 * so every constructor call must pass them.
 */
package com.zalravo.user.emptytruck.model.resp

import androidx.annotation.Keep
import com.zalravo.comm.http.entity.ResultData

@Keep
data class EmptyTruckListItemBean(
    var emptyVehicleId:String?="",
    var vehicleId:String?="",
    var vehicleEmptyStartTime:String?="",
    var vehicleEmptyEndTime:String?="",
    var provinceNameStart:String?="",
    var cityNameStart:String?="",
    var provinceNameEnd:String?="",
    var cityNameEnd:String?="",
    var cargoName:String?="",
    var expectedPrice:String?="",
    var plateNumber:String?="",
    var vehicleLength:String?="",
    var vehicleType:String?="",
    var haveResourceFlag:Int,//资源状态(1=有,2=无)
    var effectiveFlag:Int,//状态（1=生效，2=失效）
    var emptyVehicleFlag:Int,//空车线路（1=是，2=否）

    var createdTime:String?="",//创建时间
    var despatchPlace:String?="",//发货地
    var deliverPlace:String?="",//装货地

    )
    :ResultData(){
}
