package com.zalravo.certification

import com.zalravo.comm.http.entity.ResultData

/**
 * 挂车
 */
data class VehicleTrailerDetailBean(
    /**车辆ID**/
    var vehicleId: String = "",
    /**是否超限定流车**/
    var overrunFlag: String = "",
    /**行驶证正面**/
    var licenseFront: String = "",
    /**行驶证反面**/
    var licenseBack: String = "",
    /**上下拖挂说明备注*/
    var remark: String = "",
    /**挂车ID*/
    var trailerVehicleId: String = "",
    /**挂车车牌号*/
    var trailerPlateNumber: String = "",
    /**挂车类型*/
    var examineType: String = "",
    /**电子行驶证*/
    var isElectronicTrailerVehicleLicense: String = "",

    /** 行驶证正面风控状态 **/
    var licenseFrontRiskAudit: Int = 0,
    /** 行驶证背面风控状态 **/
    var licenseBackRiskAudit: Int = 0,
    /**行驶证正面风险描述**/
    var licenseFrontRiskAuditContent: String = "",
    /**行驶证背面风险描述*/
    var licenseBackRiskAuditContent: String = "",

    var personCarUrl2: String? = null,

    var personCarUrl2RiskAudit: String? = null,

    var personCarUrl2RiskAuditContent: String? = null


) : ResultData()
