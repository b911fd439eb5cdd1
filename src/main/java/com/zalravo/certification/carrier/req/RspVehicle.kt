/*
 * Holds one vehicle's certification record: the plate details, plus an image URL for each
 * supporting document. Each document is paired with a risk-audit status and the audit's text or
 * reason. The type has no logic of its own. Other code reads its fields and assigns them through
 * the mutable properties.
 */
package com.zalravo.certification.carrier.req

class RspVehicle(
    /**
     *  车辆ID
     */
    var vehicleId: String? = null,
    /**
     *  车辆标识
     */
    var vehicleFlag: String? = null,
    /**
     *  车牌颜色
     */
    var plateColor: String? = null,
    /**
     *  车牌号
     */
    var plateNumber: String? = null,
    var backup1: String? = null,
    var backup2: String? = null,
    /**
     *  车辆照片(行驶证)
     */
    var vehicleLicenseUrl: String? = null,
    /**
     *  车辆照片(行驶证)风控审批
     */
    var vehicleLicenseRiskAudit: String? = null,
    /**
     *  车辆照片(行驶证)风控审批内容
     */
    var vehicleLicenseRiskAuditContent: String? = null,
    /**
     *  车身照片
     */
    var vehicleBodyLicenseUrl: String? = null,
    /**
     *  车身照片风控审批
     */
    var vehicleBodyLicenseRiskAudit: String? = null,
    /**
     *  车身照片风控审批内容
     */
    var vehicleBodyLicenseRiskAuditContent: String? = null,

    var vehicleBodyLicensePlateNumber: String = "", //车身照片上的车牌号码

    /**
     *  道路运输证 照片
     */
    var transportLicenseUrl: String? = null,
    /**
     *  道路运输证风控审批
     */
    var transportLicenseRiskAudit: String? = null,
    /**
     *  道路运输证风控审批内容
     */
    var transportLicenseRiskAuditContent: String? = null,
    /**
     *  车辆超限告知书(车头)
     */
    var overloadPlateFrontUrl: String? = null,
    /**
     *  超限牌照前面风控审批
     */
    var overloadFrontRiskAudit: String? = null,
    /**
     *  超限牌照前面风控审批内容
     */
    var overloadFrontRiskAuditContent: String? = null,
    /**
     *  车辆超限告知书(车尾)
     */
    var overloadPlateBackUrl: String? = null,
    /**
     *  超限牌照后面风控审批
     */
    var overloadBackRiskAudit: String? = null,
    /**
     *  超限牌照后面风控审批内容
     */
    var overloadBackRiskAuditContent: String? = null,
    var remark: String? = null,
    /**
     *  车辆审核状态,1:成功,2:失败,3:审核中,默认审核中
     */
    var licenseStatus: String = "3",
    /**
     *  车辆信息是否和车队中的车辆类型是否一致
     */
    var matchCarrierVehicleType: Boolean = false,
    /**
     *  行驶证照片：正面
     */
    var annualVehicleLicenseUrl: String = "",
    /**
     *  牵引车-行驶证
     */
    var tractorVehicleLicenseUrl: String = "",
    /**
     *  拖挂车-行驶证
     */
    var trailerVehicleLicenseUrl: String = "",
    /**
     *  行驶证照片：正面 风控审核状态：1:成功,2:失败,3:审核中
     */
    var annualVehicleLicenseRiskAudit: String = "",
    /**
     *  牵引车-行驶证 风控审核状态：1:成功,2:失败,3:审核中
     */
    var tractorVehicleLicenseRiskAudit: String = "",
    /**
     *  拖挂车-行驶证 风控审核状态：1:成功,2:失败,3:审核中
     */
    var trailerVehicleLicenseRiskAudit: String = "",
    /**
     *  行驶证照片：正面,风控否决原因
     */
    var annualVehicleLicenseRiskAuditContent: String = "",
    /**
     *  牵引车-行驶证,风控否决原因
     */
    var tractorVehicleLicenseRiskAuditContent: String = "",
    /**
     *  拖挂车-行驶证,风控否决原因
     */
    var trailerVehicleLicenseRiskAuditContent: String = "",
    /**
     *  车辆资质
     */
    var qualificatePicUrl: String? = "",
    /**
     *  车辆资质 风控审批
     */
    var qualificateRiskAudit: String = "",
    /**
     *  车辆资质 风控审批内容
     */
    var qualificateUrlAuditContent: String = "",
    /**
     *  排放标准
     */
    var emissionStandard: String? = null,
    /**
     *  道路运输许可证照片
     */
    var transportPermissionLicenseUrl: String? = "",
    /**
     *  道路运输许可证风控审批
     */
    var transportPermissionRiskAudit: String? = "",
    /**
     *  道路运输许可证风控审批内容
     */
    var transportPermissionAuditContent: String = "",
    /**
     *  道路运输证证号
     */
    var transportLicenseNo: String? = "",
    /**
     *  个人车辆合同照片1
     */
    var personCarUrl1: String? = "",
    /**
     *  个人车辆合同照片1 风控审核状态：1:成功,2:失败,3:审核中
     */
    var personCarUrl1RiskAudit: String? = "",
    /**
     *  个人车辆合同照片1 风控审核内容
     */
    var personCarUrl1AuditContent: String? = "",
    /**
     *  个人车辆合同照片2
     */
    var personCarUrl2: String? = "",
    /**
     *  个人车辆合同照片2 风控审核状态：1:成功,2:失败,3:审核中
     */
    var personCarUrl2RiskAudit: String? = "",
    /**
     *  个人车辆合同照片2 风控审核内容
     */
    var personCarUrl2AuditContent: String? = "",
    /**
     *  车辆资质是否为电子模式:1是,0否
     */
    var isElectronicQualification: String? = "",
    /**
     *  行驶证是否为电子模式:1是,0否
     */
    var isElectronicAnnualVehicleLicense: String? = "",
    /**
     *  道路运输证是否为电子模式:1是,0否
     */
    var isElectronicTransportLicense: String? = "",
    /**
     *  挂车行驶证是否为电子模式:1是,0否
     */
    var isElectronicTrailerVehicleLicense: String? = "",
    /**
     *  挂车道路运输证是否为电子模式:1是,0否
     */
    var isElectronicTrailerTransportLicense: String? = "",
    /**
     *  自有车(1:自有车 0:非自有车)
     */
    var ownFlag: String? = "",
    /**
     *  自有车 关联关系 '0:合作关系 1:自有车'
     */
    var ownRelation: String? = "",
    /**
     *  车头与车身是否有国内合伙关系(1:有 0:无)
     */
    var domesticRelationFlag: String? = "",
    /**
     *  合伙证明/国际运输协议照片1
     */
    var proofPictureUrl1: String? = "",
    /**
     *  车辆租赁合同
     */
    var leaseProofPictureUrl: String? = "",
    /**
     *  购车证明照片
     */
    var carPurchaseProofPictureUrl: String? = "",
    /**
     *  银行转账证明截图
     */
    var paymentProofPictureUrl: String? = "",
    /**
     *  车头与车身国内合伙关系证明
     */
    var domesticRelationUrl: String? = "",
    /**
     *  车辆关联关系承诺书，图片url
     */
    var commitmentProofPictureUrl: String? = "",
    /**
     *  合伙证明/国际运输协议风控审批
     */
    var proofPictureRiskAudit: String? = "",
    /**
     *  车辆租赁合同风控审批
     */
    var leaseProofPictureRiskAudit: String? = "",
    /**
     *  购车证明风控审批
     */
    var carPurchaseProofPictureRiskAudit: String? = "",
    /**
     *  银行转账证明截图风控审批
     */
    var paymentProofPictureRiskAudit: String? = "",
    /**
     *  车头与车身国内合伙关系证明风控审批
     */
    var domesticRelationUrlRiskAudit: String? = "",
    /**
     *  车辆关联关系承诺书风控审批
     */
    var commitmentProofPictureRiskAudit: String? = "",
    /**
     *  合伙证明/国际运输协议风控审批原因
     */
    var proofPictureRiskAuditText: String? = "",
    /**
     *  车辆租赁合同风控审批原因
     */
    var leaseProofPictureRiskAuditText: String? = "",
    /**
     *  购车证明风控审批原因
     */
    var carPurchaseProofPictureRiskAuditText: String? = "",
    /**
     *  银行转账证明截图风控审批原因
     */
    var paymentProofPictureRiskAuditText: String? = "",
    /**
     *  车头与车身国内合伙关系证明风控审批原因
     */
    var domesticRelationUrlRiskAuditText: String? = "",
    /**
     *  车辆关联关系承诺书风控审批原因
     */
    var commitmentProofPictureRiskAuditText: String? = ""
)
