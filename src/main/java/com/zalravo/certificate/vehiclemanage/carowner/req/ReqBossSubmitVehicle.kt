package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 车主车辆新增
 */
class ReqBossSubmitVehicle(
    //是否进行车辆重新要求，当为true时会直接将driverStatus改为0重新刷新司机状态
    var gotoFinalExamine: Boolean = false,
    var carriageType: String = "4",
    //车主id (必填)
    var vehicleOwner: String? = null,
    //车辆id (必填)
    var vehicleId: String? = null,
    //车牌颜色 (必填)
    var plateNumberColor: String? = null,
    //车牌号 (必填)
    var plateNumber: String? = null,
    //车辆归属 （必填)1：自有车辆 2：加盟车辆 3：公司调度 4：其他
    var ownFlag: String? = null,
    //车辆类型 （必填)规则见枚举CertCarFlagEnum
    var vehicleFlag: String? = null,
    //道路运输证(必填)
    var roadTransportPermitUrl: String? = null,
    //司机资格证(必填)
    var triverPermitUrl: String? = null,
    //车辆行驶证 车辆为专项作业类的只需要提车辆行驶证（挂车是车辆）且挂车只需要车辆行驶证（必填)
    var trailerNewUrl: String? = null,
    //车主与挂车关系证明 (选填)
    var ownRelation: String? = null,
    //车主与车辆关系证明 (选填)
    var proofPictureUrl1: String? = null,
    //租赁协议 (选填)
    var leaseProofPictureUrl: String? = null,
    //购车发票 (选填)
    var carPurchaseProofPictureUrl: String? = null,
    //付款凭证 (选填)
    var paymentProofPictureUrl: String? = null,
    //供方公司id (选填)
    var backup1: String? = null,
    //司机id (必填,当carCategory 不为1和2时必填)
    var backup2: String? = null,
    //超限运输车辆通行证正面 (选填)
    var overloadPlateFrontUrl: String? = null,
    //超限运输车辆通行证反面 (选填)
    var overloadPlateBackUrl: String? = null,
    //车辆年检照片URL(空车或绑定车辆邦车主重新要求必填)
    var annualVehicleLicenseUrl: String = "",
    //牵引车辆年检照片URL(空车或绑定车辆邦车主重新要求必填)
    var tractorVehicleLicenseUrl: String = "",
    //挂车年检照片URL(空车或绑定车辆邦车主重新要求必填)
    var trailerVehicleLicenseUrl: String = "",
    //备注(邦车主要求不必传，默认X),displayFlag 显示标记字段处理 E:ETC 下拉公司=》筛选要求,这个是是否原先要求过项目
    var remark: String? = null,
    //国内线路协议标识：0：航线；1：线路(无需审核)；2：省内航线(无需审核，点击才要求)；3：单笔线路
    var domesticRelationFlag: String = "",
    //国内线路协议URL
    var domesticRelationUrl: String = "",
    //告证URL
    var transportPermissionLicenseUrl: String? = "",
    //告证编号
    var transportLicenseNo: String? = "",
    //是否为电子资质
    var isElectronicQualification: String = "",
    //电子行驶证 0否，1是
    var isElectronicAnnualVehicleLicense: String = "",
    //电子道路运输证 0否，1是
    var isElectronicTransportLicense: String = "",
    //电子行驶证（挂车） 0否，1是
    var isElectronicTrailerVehicleLicense: String = "",
    //电子道路运输证（挂车） 0否，1是
    var isElectronicTrailerTransportLicense: String = ""
) :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrierBoss/submit") {

}
