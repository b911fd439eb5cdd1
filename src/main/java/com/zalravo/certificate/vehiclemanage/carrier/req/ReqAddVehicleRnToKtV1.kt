/*
 * Holds the data for a request that adds a vehicle under a carrier, sent to the
 * "mms-app/vehicle/carrier/add" path. It covers plate and body details, licence and permit image
 * URLs, validity dates, ownership-relation proofs and SMS verification fields. Every field is a
 * nullable String that defaults to null, so only the values a caller assigns carry data. The
 * generic argument to BaseNewRequest ties the request to a BaseRsp<ResultData> reply.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every constructor parameter has a default, so a caller can pass only the named arguments it
 * needs and leave the rest null. For example, ReqAddVehicleRnToKtV1(vehicleId = "7", plateNumber =
 * "A12345") leaves all other fields null. Because each field is a var, values can also be set
 * after construction. Sizes and load, in metres and tonnes according to the field notes, are held
 * as text, so the caller decides how they are formatted.
 */
class ReqAddVehicleRnToKtV1(
    var vehicleId: String? = null,                // 车辆id
    var carriageType: String? = null,             // 车箱类型
    var plateNumber: String? = null,              // 车牌号
    var roadTransportPermitUrl: String? = null,             // 道路运输证
    var transportPermissionLicenseUrl: String? = null,
    var transportBusinessNo: String? = null,             // 道路运输证号
    var vehicleOwner: String? = null,             // 车辆所有人
    var vehicleFlag: String? = null,              // 车类型
    var vehicleType: String? = null,
    var triverPermitUrl: String? = null,
    var annualVehicleLicenseUrl: String? = null,             // 行驶证副页
    var tractorVehicleLicenseUrl: String? = null,
    var trailerVehicleLicenseUrl: String? = null,
    var trailerNewUrl: String? = null,
    var roadTransportDate: String? = null,             // 道路运输证有效期
    var vehicleLength: String? = null,             // 车长(米)
    var vehicleWidth: String? = null,             // 车宽(米)
    var vehicleLoad: String? = null,              // 核定载重(吨)
    var plantainUrl: String? = null,              // 车头照片
    var remark: String? = null,
    var vehicleHeight: String? = null,            // 车辆高度
    var proofPictureUrl1: String? = null,         // 车辆所有人证明照片1
    var proofPictureUrl2: String? = null,         // 车辆所有人证明照片2
    var orderVerify: String? = null,              // 是否需要订单审核
    var selectOil: String? = null,
    var businessPermit: String? = null,
    var newEnergyType: String? = null,            // 新能源类型
    var plateNumberColor: String? = null,         // 车牌颜色
    var backup1: String? = null,                  // 备用字段1
    var backup2: String? = null,                  // 备用字段2
    var overloadPlateFrontUrl: String? = null,
    var overloadPlateBackUrl: String? = null,
    var qualificateUrl: String? = null,
    var emissionStandard: String? = null,         // 排放标准
    var mobile: String? = null,                   // 手机号
    var verifyCode: String? = null,               // 验证码
    var verifyCodeType: String? = null,           // 验证码类型
    var moduleType: String? = null,               // 模块类型
    var twoCheck: String? = null,
    var personCarUrl1: String? = null,            // 二次核实图片1
    var personCarUrl2: String? = null,            // 二次核实图片2
    var transportLicensePlateNumber: String? = null, // 牵引行驶证车牌号
    var vehicleBodyLicensePlateNumber: String? = null, // 挂车行驶证车牌号


    var vehicleLicenseEffectDate: String? = null,
    var trailerVehicleLicenseEffectDate: String? = null,
    var qualificationLicName: String? = null,
    var qualificationLicEffectDate: String? = null,

    var ownFlag: String? = null, // 车辆归属关系
    var ownRelation: String? = null, // 非自有情况下与承运人关系
    var domesticRelationFlag: String? = null,
    var leaseProofPictureUrl: String? = null, // 租赁合同
    var carPurchaseProofPictureUrl: String? = null,
    var paymentProofPictureUrl: String? = null,
    var domesticRelationUrl: String? = null,
    var commitmentProofPictureUrl: String? = null // 承诺书

) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrier/add") {
}
