package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *         plateNumberColor: 1:蓝色号牌 2:黄色号牌
 *         plateNumber: 车牌号
 *         vehicleFlag: 挂车标识（0代表单车无挂车 1.挂车）
 * */
class ReqEnterPriseVehicleSubmit
    (
    var vehicleId: String? = "",
    var plateNumberColor: String? = "",
    var plateNumber: String? = "", //: 车牌号
    var vehicleFlag: String? = "",
    var roadTransportPermitUrl: String? = "",
    var triverPermitUrl: String? = "",
    var trailerNewUrl: String? = "",
    var ownFlag: String? = "",
    var remark: String? = "",
    var backup1: String? = null,
    var backup2: String? = null,
    var overloadPlateFrontUrl: String? = null,//正面超限板URL
    var overloadPlateBackUrl: String? = null,//背面超限板URL
    var proofPicture: List<VehicleDetailsBeanPicture>? = null,
    var annualVehicleLicenseUrl: String = "",//年检登记照
    var tractorVehicleLicenseUrl: String = "",//行驶证照
    var trailerVehicleLicenseUrl: String = "",//挂车行驶证图片URL
    var isRefrigeratedTruck: String? = null,//0不是冷藏车1冷藏车
    var trailerTransportLicenseUrl: String? = null,//挂车运营证图片URL
    var refrigeratedTruckUrl1: String? = null,
    var refrigeratedTruckUrl2: String? = null,
    //电子资质
    var isElectronicQualification: String = "",
    var isElectronicAnnualVehicleLicense: String = "",//是否年检电子行驶证
    var isElectronicTransportLicense: String = "",//是否电子道路运输证拖头
    var isElectronicTrailerVehicleLicense: String = "",//尾车电子行驶证
    var isElectronicTrailerTransportLicense: String = "",//尾车电子运营证

) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/logistics/submit")
