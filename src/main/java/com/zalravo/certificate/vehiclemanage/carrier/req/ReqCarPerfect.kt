package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Request body for completing a vehicle's details. The endpoint is chosen at construction from the
 * current login, so build a new instance after the login changes. Any field left null or empty
 * still goes out with its default value. carriageType defaults to "4" unless the caller overrides
 * it.
 */
class ReqCarPerfect(
    var vehicleId: String? = null,
    //道路运输证图片url
    var roadTransportPermitUrl: String? = null,
    //驾驶证图片url
    var triverPermitUrl: String? = null,
    //挂车行驶证照片
    var trailerNewUrl: String? = null,

    var plateNumberColor: String? = null, //车牌颜色

    //车辆超限信息照片正面
    var overloadPlateFrontUrl: String? = null,
    //车辆超限信息照片反面
    var overloadPlateBackUrl: String? = null,

    // 车辆考察认定信息照
    var proofPicture: List<VehicleDetailsBeanPicture>? = null,

    // 车辆行驶证OCR
    var annualVehicleLicenseUrl: String = "", //主车辆行驶证
    var tractorVehicleLicenseUrl: String = "", //主车辆行驶证副页
    var trailerVehicleLicenseUrl: String = "", // 挂车辆行驶证
    var gotoFinalExamine: Boolean = false,

    var carriageType: String = "4",             //车辆类型 0：普通公路货运车辆；1：危化品货运车辆；2：冷链保温车； 3：大件运输; 4：专属配送车辆       (非必传字段)
    var vehicleOwner: String? = null,           //车主名     (非必传字段)
    var plateNumber: String? = null,            //车牌号     (非必传字段)
    var ownFlag: String? = null,
    var vehicleFlag: String? = null,
    var ownRelation: String? = null,
    var proofPictureUrl1: String? = null,        //车辆所有人关系证明
    var leaseProofPictureUrl: String? = null,   //租赁证明
    var carPurchaseProofPictureUrl: String? = null,//购车发票
    var paymentProofPictureUrl: String? = null,   //购车缴费证明

    var backup1: String? = null,
    var backup2: String? = null,

    var remark: String? = null,             //备注 (非必传字段)

    var domesticRelationFlag: String = "",              //与开户关系是否境内 0：境内 1：境外
    var domesticRelationUrl: String = "",              //关系证明-与开户非境内图片路径1,2,3,4

    var transportPermissionLicenseUrl: String? = "", //运输经营许可证照片
    var transportLicenseNo: String? = "", //运输经营许可证照编号
    var personCarUrl1: String? = null, //开户人照片
    var personCarUrl2: String? = null, //与车合照

    // 车类型
    var isRefrigeratedTruck: String? = null, //冷链运输车 否:0  是:1
    var trailerTransportLicenseUrl: String? = null, //挂车道路运输证图片

    // 冷运车 (非必传字段)
    var refrigeratedTruckUrl1: String? = null,   //类别F营业性道路运输证附表
    var refrigeratedTruckUrl2: String? = null,   // 车身上喷绘的经营者名称（喷漆）

    // 电子证
    var isElectronicQualification: String = "", //普货道路运输证数字证书
    var isElectronicAnnualVehicleLicense: String = "", //行驶证片数字证书
    var isElectronicTransportLicense: String = "", //企业营业执照数字证书
    var isElectronicTrailerVehicleLicense: String = "", //挂车行驶证片数字证书
    var isElectronicTrailerTransportLicense: String = "", //挂车道路运输证图片数字证书


    ) : BaseNewRequest<BaseRsp<ResultData>>("") {
    // Callers set the flags without the "is" prefix; these pass through to the fields that are sent
    // (their setters take other JVM names, as setXxx is already the setter of isXxx).
    var refrigeratedTruck: String?
        get() = isRefrigeratedTruck
        @JvmName("putRefrigeratedTruck") set(value) { isRefrigeratedTruck = value }
    var electronicQualification: String
        get() = isElectronicQualification
        @JvmName("putElectronicQualification") set(value) { isElectronicQualification = value }
    var electronicAnnualVehicleLicense: String
        get() = isElectronicAnnualVehicleLicense
        @JvmName("putElectronicAnnualVehicleLicense") set(value) { isElectronicAnnualVehicleLicense = value }
    var electronicTransportLicense: String
        get() = isElectronicTransportLicense
        @JvmName("putElectronicTransportLicense") set(value) { isElectronicTransportLicense = value }
    var electronicTrailerVehicleLicense: String
        get() = isElectronicTrailerVehicleLicense
        @JvmName("putElectronicTrailerVehicleLicense") set(value) { isElectronicTrailerVehicleLicense = value }
    var electronicTrailerTransportLicense: String
        get() = isElectronicTrailerTransportLicense
        @JvmName("putElectronicTrailerTransportLicense") set(value) { isElectronicTrailerTransportLicense = value }

    // The superclass gets an empty path, and it is replaced here before the request can be sent.
    init {
        // 按登录角色选择提交地址
        val relation: IRelation = CommServer.getUserServer().login.relation
        if (relation.isCarrier) {
            //承运商司机
            path = "mms-app/vehicle/carrier/perfect"
        } else if (relation.isCys) {//物流专员
            // The checks run in order, so a login that is both carrier and Cys is sent to the
            // carrier path. Only when neither flag is set does the request fall through to the
            // boss path, so any other role ends up there too.
            path = "mms-app/vehicle/logistics/perfect"
        } else {
            //老板
            path = "mms-app/vehicle/carrierBoss/perfect"
        }
    }

}
