package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Request body for adding a new vehicle under a carrier boss, sent to the mms-app carrierBoss/add
 * path. Defaults differ by field: carriageType starts at "4" (container), most others at an empty
 * string, and backup1, backup2, the overload photos, emissionStandard and domesticRelationFlag at
 * null. The three license image URLs are non-nullable, so they are always present as strings. The
 * response body is a plain ResultData.
 */
class ReqCarOwnerNewVehicle(
    var carriageType: String? = "4", //类型:1平板 2厢式 3开顶 4集装箱
    var plateNumber: String? = "", //车牌号（正挂车车牌号,对标货主的plateNumber字段）
    var plateNumberColor: String? = "", //车牌颜色 【1=蓝色 2=黄色 3=绿色 4=黑色 5=白色 6=无】正挂车一辙
    var newEnergyType: String? = "", //车辆所有制 【1=其他 2=个人或综合个人 3=公司】
    var vehicleFlag: String? = "", //车辆角色,参数固定为[1,7,13,2,8,14]
    var triverPermitUrl: String? = "", //司机驾驶证正面图
    var roadTransportPermitUrl: String? = "", //道路运输证
    var trailerNewUrl: String? = "", //新车实际车辆照
    var annualVehicleLicenseUrl: String = "", //车辆年审/保险证明
    var tractorVehicleLicenseUrl: String = "", //牵引车行驶证图
    var trailerVehicleLicenseUrl: String = "", //挂车行驶证图
    var ownFlag: String? = "", //所有权标识,参数固定为[1,2,3]
    var ownRelation: String? = "", //所有权关系,参数固定为[3]
    var carPurchaseProofPictureUrl: String? = "", //购车发票图片地址
    var paymentProofPictureUrl: String? = "", //付款凭证图片地址
    var leaseProofPictureUrl: String? = "", //租赁协议图片地址
    var proofPictureUrl1: String? = "", //职业证明图片地址
    var backup1: String? = null, //进口车VID号
    var backup2: String? = null, //进口车VIN号
    var overloadPlateFrontUrl: String? = null, //非营运车辆超限运输大件运输车辆 车辆正面图（核载/总质量信息）
    var overloadPlateBackUrl: String? = null, //非营运车辆超限运输大件运输车辆  车辆尾部图（牌照喷漆）
    var remark: String? = "", //新车备注信息
    var emissionStandard: String? = null, //车辆排放标准【1=国五以下 2=国五 3=国六以上】
    var domesticRelationFlag: String? = null, //车辆所属上游中间商
    var domesticRelationUrl: String? = "", //车辆所属上游中间商证明
    var transportPermissionLicenseUrl: String? = "", //所属道路运输证
    var transportLicenseNo:String? = ""//道路运输证号
):BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrierBoss/add"){

}
