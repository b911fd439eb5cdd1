package com.zalravo.certificate.perfect.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆完善
[vehicleId] 车辆id
[vehicleLicenseUrl] 车辆行驶证
[vehicleBodyLicenseUrl] 车头行驶证
[transportLicenseUrl] 车辆道路运输证
[proofPictureUrl] 证明图片
[overloadPlateFrontUrl] 车上正面-超限运输车辆通行证号牌
[overloadPlateBackUrl] 车上背面-超限运输车辆通行证号牌
 */
class ReqVehiclePerfect(var vehicleId:String?="",
                        var vehicleLicenseUrl:String?="",
                        var vehicleBodyLicenseUrl:String?="",
                        var transportLicenseUrl:String?="",
                        var proofPictureUrl:String?="",
                        var overloadPlateFrontUrl:String?="",
                        var overloadPlateBackUrl:String?="",
                        var annualVehicleLicenseUrl:String = "",
                        var tractorVehicleLicenseUrl:String = "",
                        var trailerVehicleLicenseUrl:String = "",
                        var trailerTransportLicenseUrl:String = "",
                        var isElectronicQualification:String = "",
                        var isElectronicAnnualVehicleLicense:String = "",
                        var isElectronicTransportLicense:String = "",
                        var isElectronicTrailerVehicleLicense:String = "",
                        var isElectronicTrailerTransportLicense:String = ""
) : BaseNewRequest<BaseRsp<ResultData?>?>("/mms-app/vehicle/submitHisMark")
