package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/***
 * 企业车辆
 */
class ReqEnterPriseNewVehicle(
    var carriageType: String? = "2",// 1 是零担  2 是整车
    // 车牌
    var plateNumber: String? = "",
    var newEnergyType: String? = "", //是否是新能源车  0否 1是
    var ownFlag: String? = "",//车辆归属类型
    var plateNumberColor: String? = "",//车牌颜色
    var roadTransportPermitUrl: String? = "",//挂车道路运输证
    var vehicleOwner: String? = "",//所有权人
    var vehicleFlag: String? = "",//车辆类型
    var vehicleType: String? = "",//车型
    var triverPermitUrl: String? = "",//行驶证
    var trailerNewUrl: String? = "",//挂车近照
    var remark: String? = "",//备注
    var backup1: String? = null,//车轴数
    var backup2: String? = null,//牵引车倾卸和自卸车：0不带举升 1带举升
    var overloadPlateFrontUrl: String? = null,//牵引车：最大容载质量 铭牌
    var overloadPlateBackUrl: String? = null,//挂车：最大容载质量 铭牌
    var proofPictureUrl1: String? = "",//牵引车：证明 vin
    var annualVehicleLicenseUrl: String = "",//年检章
    var tractorVehicleLicenseUrl: String = "",//牵引车辆照片
    var trailerVehicleLicenseUrl: String = "",//挂车辆照片
    var emissionStandard: String? = null//排放标准
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/logistics/add") {
}
