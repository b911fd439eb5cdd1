/*
 * Holds the fields of a vehicle certification request as mutable, nullable strings: plate data,
 * image URLs for licences and proofs, flags for electronic documents, and codes for how the
 * vehicle relates to the carrier.
 */
package com.zalravo.certification.carrier.req

/**
 * This is a plain class, not a data class, so instances compare by identity and get no generated
 * copy or component functions. Every property has a default, so it can be built with no arguments.
 * Three image URLs (annual, tractor, trailer) default to an empty string rather than null, so an
 * unset check on them must test for empty as well as null. Flag and relation codes are kept as
 * strings such as "1" or "2", not as numbers or enums.
 */
class ReqVehicle(
    var vehicleId: String? = null,
    var vehicleFlag: String? = null,
    var plateColor: String? = null,
    var plateNumber: String? = null,
    var backup1: String? = null,
    var backup2: String? = null,
    //行驶证正页URL
    var vehicleLicenseUrl: String? = null,
    //年审页
    var annualVehicleLicenseUrl: String? = "",
    //牵引车车头正面图
    var tractorVehicleLicenseUrl: String? = "",
    //挂车行驶证正面图
    var trailerVehicleLicenseUrl: String? = "",
    //车身照
    var vehicleBodyLicenseUrl: String? = null,
    //道路运输证正面
    var transportLicenseUrl: String? = null,
    var transportBusinessNo: String? = null,
    //运输证副页
    var transportPermissionLicenseUrl: String? = null,
    //超限牌照正页URL
    var overloadPlateFrontUrl: String? = null,
    //超限牌照副页URL
    var overloadPlateBackUrl: String? = null,
    //备注
    var remark: String? = null,
    //资质
    var qualificatePicUrl: String? = null,
    // 汽车排放标准
    var emissionStandard: String? = null,

    var personCarUrl1: String? = null,
    var personCarUrl2: String? = null,

    var isElectronicQualification: String? = null,
    var isElectronicAnnualVehicleLicense: String? = null,
    var isElectronicTransportLicense: String? = null,
    var isElectronicTrailerVehicleLicense: String? = null,
    var isElectronicTrailerTransportLicense: String? = null,

    //车辆是否自有（1-否、2-是）
    var ownFlag: String? = null,
    //车辆与承运人关系(1-非本人车辆，请输入与承运人关系 2-车辆所有者)
    var ownRelation: String? = null,
    //车辆与承运人关系(1-直系，2-旁系，3-配偶)
    var domesticRelationFlag: String? = null,

    //行驶证反页
    var proofPictureUrl1: String? = null,
    //车主身份证正/反面
    var leaseProofPictureUrl: String? = null,
    //车辆减免缓征证明(旁系)
    var carPurchaseProofPictureUrl: String? = null,
    //劳务合同(直系)
    var paymentProofPictureUrl: String? = null,
    //税务缴税证明(直系)
    var domesticRelationUrl: String? = null,
    //三方补充协议(旁系/直系)
    var commitmentProofPictureUrl: String? = null,
)
