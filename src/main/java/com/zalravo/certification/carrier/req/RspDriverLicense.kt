/*
 * Holds a driver licence photo URL, its risk audit code and rejection reason, permitted vehicle
 * type and licence status.
 */
package com.zalravo.certification.carrier.req

/**
 * Status defaults to "3", so an unset instance reads as failed review.
 */
class RspDriverLicense(
    //驾驶证照片
    var driverLicUrl: String? = null,
    //驾驶证风控审核状态
    //0-无风险、1-有风险、2-拒绝驳回
    var driverLicRiskAudit: String? = null,
    //风控审核拒绝驳回的原因
    var driverLicRiskAuditContent: String? = null,
    //准驾车型
    var quasiVehicleType: String? = null,
    //（1-证件审核中；2-证件有效；3-审核不通过;4证件过期）
    var licenseStatus: String = "3",
)
