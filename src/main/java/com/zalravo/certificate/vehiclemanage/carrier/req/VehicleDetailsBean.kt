package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, an empty list or false, so a response that omits a key leaves that
 * default rather than null, and callers can read any field without a null check. Each uploaded
 * picture is paired with a RiskAudit field and a RiskAuditText field, and some also have a
 * RiskHisMarkText field. The four Boolean HisMark flags are false unless the response sets them.
 * Fields are var so a parsed instance can be edited in place. Because this is a data class,
 * equality and copy cover every constructor field. Equality does not include any state inherited
 * from ResultData.
 */
data class VehicleDetailsBean(
    var triverPermitUrl: String = "",
    var vehicleLoad: String = "",
    var vehicleFlag: String = "",
    var remark: String = "",
    var plateNumber: String = "",
    var roadTransportPermitUrl: String = "",
    var roadTransportDate: String = "",
    var vehicleExamineType: String = "",
    var trailerPermitUrl: String = "",
    var vehicleLength: String = "",
    var vehicleWidth: String = "",
    var businessPermit: String = "",
    var vehicleHeight: String = "",
    var createdTime: String = "",
    var plantainUrl: String = "",
    var vehicleId: String = "",
    var trailerNewUrl: String = "",
    var roadCertificateNum: String = "",
    var vehicleType: String = "",
    var vehicleOwner: String = "",
    var proofPictureUrl1: String = "",
    var proofPictureUrl2: String = "",
    var proofPictureUrl3: String = "",
    var orderVerify: String = "",
    var selectOil: String = "",
    var roadTransportPermitRiskAudit: String = "",
    var roadTransportPermitRiskAuditText: String = "",
    var plantainRiskAudit: String = "",
    var plantainRiskAuditText: String = "",
    var triverPermitRiskAudit: String = "",
    var triverPermitRiskAuditText: String = "",
    var trailerNewRiskAudit: String = "",
    var trailerNewRiskAuditText: String = "",
    var proofPicture1RiskAudit: String = "",
    var proofPicture1RiskAuditText: String = "",
    var proofPicture2RiskAudit: String = "",
    var proofPicture2RiskAuditText: String = "",
    var proofPicture3RiskAudit: String = "",
    var proofPicture3RiskAuditText: String = "",
    var personCarRiskAudit: String = "",
    var personCarRiskAuditText: String = "",
    var notPassReason: String = "",
    var personCarPictureUrl: String = "",
    var ownFlag: String = "",
    var plateNumberColor: String = "",
    var examineNewType: String = "",
    var examineType: String = "",
    /**
     * 认证来源
     */
    var originateBy: String = "",
    /**
     * 是否可同步道路运输证
     */
    var transportLicenseHisMark: Boolean = false,
    /**
     * 是否可同步行驶证
     */
    var vehicleLicenseHisMark: Boolean = false,
    /**
     * 是否可同步车身查询
     */
    var vehicleBodyLicenseHisMark: Boolean = false,
    /**
     * 是否可同步证明照片
     */
    var proofPictureHisMark: Boolean = false,
    var freezeText: String = "",
    var freezeSource: String = "",
    /**
     * 审核内容
     */
    var hisMarkNotPassReason: String = "",
    var roadTransportPermitRiskHisMarkText: String = "",
    var triverPermitRiskHisMarkText: String = "",
    var trailerNewRiskHisMarkText: String = "",
    var proofPicture1RiskHisMarkText: String = "",
    var proofPicture1RiskAuditing: String = "",

    /*详细图片*/
    var proofPicture4RiskAudit: String = "", //详细
    var proofPicture5RiskAudit: String = "", //车辆后方
    var proofPicture4RiskAuditText: String = "",
    var proofPicture5RiskAuditText: String = "",
    var backup1: String = "",
    var backup2: String = "",
    var ownRelation: String = "",
    var annualVehicleLicenseUrl: String = "",
    var tractorVehicleLicenseUrl: String = "",
    var overloadPlateFrontUrl: String = "",
    var overloadPlateBackUrl: String = "",
    var trailerVehicleLicenseUrl: String = "",
    var trailerPlateNumber: String = "",
    var annualVehicleLicenseRiskAudit: String = "",
    var annualVehicleLicenseAuditText: String = "",
    var tractorVehicleLicenseRiskAudit: String = "",
    var tractorVehicleLicenseAuditText: String = "",
    var trailerVehicleLicenseRiskAudit: String = "",
    var trailerVehicleLicenseAuditText: String = "",
    var overloadPlateFrontRiskAudit: String = "",
    var overloadPlateFrontAuditText: String = "",
    var overloadPlateBackRiskAudit: String = "",
    var overloadPlateBackAuditText: String = "",
    /* 开户人照片、与车合照 */
    var personCarUrl1: String = "",
    var personCarUrl1RiskAudit: String = "",
    var personCarUrl1AuditContent: String = "",
    var personCarUrl2: String = "",
    var personCarUrl2RiskAudit: String = "",
    var personCarUrl2AuditContent: String = "",
    /* 运输经营许可证 */
    var transportPermissionLicenseUrl: String = "",
    var transportLicenseNo: String = "",
    var transportPermissionRiskAudit: String = "",
    var transportPermissionAuditContent: String = "",
    /* 挂车道路运输证 */
    var trailerTransportLicenseUrl: String = "",
    var trailerTransportLicenseUrlRiskAudit: String = "",
    var trailerTransportLicenseUrlAuditContent: String = "",
    /* 冷链运输车 否:0 是:1 */
    var isRefrigeratedTruck: String = "",
    var refrigeratedTruckUrl1: String = "",
    var refrigeratedTruckUrl1RiskAudit: String = "",
    var refrigeratedTruckUrl1AuditContent: String = "",
    var refrigeratedTruckUrl2: String = "",
    var refrigeratedTruckUrl2RiskAudit: String = "",
    var refrigeratedTruckUrl2AuditContent: String = "",
    /* 电子证 0 纸质版 1 电子版 */
    var isElectronicQualification: String = "",
    var isElectronicAnnualVehicleLicense: String = "",
    var isElectronicTransportLicense: String = "",
    var isElectronicTrailerVehicleLicense: String = "",
    var isElectronicTrailerTransportLicense: String = "",
    /* 证明材料 */
    var affiliatedProofPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var proofPictureRiskAudit: String = "",
    var leaseProofPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var leaseProofPictureRiskAudit: String = "",
    var carPurchaseProofPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var carPurchaseProofPictureRiskAudit: String = "",
    var paymentProofPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var paymentProofPictureRiskAudit: String = "",
    var commitmentProofPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var commitmentProofPictureRiskAudit: String = "",
    /* 与开户关系是否境内 0：境内 1：境外 */
    var domesticRelationFlag: String = "",
    var domesticRelationPicture: ArrayList<VehicleDetailsBeanPicture> = ArrayList(),
    var domesticRelationUrlRiskAudit: String = ""
) : ResultData() {
}
