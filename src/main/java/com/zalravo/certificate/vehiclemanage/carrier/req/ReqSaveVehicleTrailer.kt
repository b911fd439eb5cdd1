package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 半挂车绑定与变更
 */
class ReqSaveVehicleTrailer(
    var vehicleId: String? = "",//车头Id
    var overrunFlag: String? = "",//有否重载证 0 是 1否
    var licenseFront:String? = "",//车辆识别行驶证正面
    var licenseBack:String? = "",//车辆识别行驶证反面
    var trailerPlateNumber:String? = "",//半挂车
    var trailerVehicleId:String? = "",//半挂车车辆Id
    //是否为电子的 0 是（需上传识别行驶证）1 不是
    var isElectronicTrailerVehicleLicense: String = "",
    var personCarUrl2: String? = "",//半挂车人车合照
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/changeVehicleTrailer") {
}
