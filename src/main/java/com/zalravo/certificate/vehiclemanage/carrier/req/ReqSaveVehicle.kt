package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Request body for the carrier vehicle add call, sent to "mms-app/vehicle/carrier/add" and
 * answered with a BaseRsp wrapping ResultData. Every field is a nullable String, so flags and
 * measurements such as vehicleLength or selectOil travel as text, not numbers. Most fields default
 * to an empty string, but backup1, backup2, the overload and person-car photo URLs, and the
 * ownership fields default to null, so an unset value of one kind may serialize differently from
 * the other. moduleType defaults to "0" and twoCheck to "1" when the caller does not set them.
 */
class ReqSaveVehicle(
    var vehicleId: String? = "",//修改参数
    var userId: String? = "",
    var carriageType: String? = "",
    var plateNumber: String? = "",
    var roadTransportPermitUrl: String? = "",
    var transportPermissionLicenseUrl: String? = "",
    var transportBusinessNo: String? = "",
    var vehicleOwner: String? = "",
    var vehicleFlag: String? = "",
    var vehicleType: String? = "",
    var triverPermitUrl: String? = "",
    var annualVehicleLicenseUrl: String?= "",
    var tractorVehicleLicenseUrl: String? = "",
    var trailerVehicleLicenseUrl: String? = "",
    var trailerNewUrl: String? = "",
    var roadTransportDate: String? = "",
    var vehicleLength: String? = "",
    var vehicleWidth: String? = "",
    var vehicleLoad: String? = "",
    var plantainUrl: String? = "",
    var remark: String? = "",
    var vehicleHeight: String? = "",
    var proofPictureUrl1: String? = "",
    var proofPictureUrl2: String? = "",
    //电子定单
    var orderVerify: String? = "",
    var selectOil: String? = "", //是否加气车辆 1 是 0 否
    var businessPermit: String? = "",//运营证书路径
    var newEnergyType: String? = "",//新能源车辆类型 1新能源省内 2 新能源跨省
    var plateNumberColor: String? = "", //车牌号颜色
    var backup1: String? = null, // 新车判断1换证/0补发
    var backup2: String? = null, // 新车1运营证书清晰 0不清晰 值传 ossKey
    var overloadPlateFrontUrl: String? = null,//超限车辆营运证明人车合照正面
    var overloadPlateBackUrl: String? = null ,//超限车辆营运证明人车合照反面
    var qualificateUrl: String? = null, //超限运输车辆通行证
    var emissionStandard: String? = null, //国六排放标准证明
    var mobile: String? = null, // 车辆手机号（语音验证参数）
    var verifyCode: String? = null, //验证码语音验证
    var verifyCodeType: String? = null, //(语音验证参数,点击车牌号上一级目录写死 “CARRIER_VEHICLE”
    var moduleType: String? = "0",
    var twoCheck: String? = "1", // 强制他运资标识 1=强制稻运 0=否
    // 支持车头和车辆识别行驶证挂靠功能
//    车头行驶证 国六排放标准证明 车头人车合照 车辆行驶证 车头是否与车辆行驶证挂靠
//    不为空  挂靠时 1 不挂靠时 0
//    不为空  为加气车辆 必填
//    不为空  为加气车辆 必填
//    不为空  挂靠时 必填
//    不为空  挂靠时  必填
    var personCarUrl1: String? = null,//车头人车合照
    var personCarUrl2: String? = null,//车辆人车合照
    var ownFlag: String? = null,//车辆与司机/实际控制人关系  封闭式货车飞O传只是自有车辆  传N 是非自有车辆
    var ownRelation: String? = null,//车辆关系 0租赁/借用 1新购
    var domesticRelationFlag: String? = null,//0不挂靠（值传入申明）/1（允许） 任意变更
    var leaseProofPictureUrl: String? = null,//辆出租合同
    var carPurchaseProofPictureUrl: String? = null,//购车发票
    var paymentProofPictureUrl: String? = null,//支付凭证
    var domesticRelationUrl: String? = null,//身份证 行驶证 协议
    var commitmentProofPictureUrl: String? = null,//承诺书
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrier/add") {
}
