/*
 * Response extending ResultData with a vehicle's plate and two photo URLs, each paired with its
 * own risk-audit and audit-content strings. The vehicle id and plate number default to null, and
 * the other fields default to empty strings.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryPersonCarDetail(
    var vehicleId: String? = null,
    var plateNumber: String? = null,
    var personCarUrl1: String? = "",
    var personCarUrl1RiskAudit: String? = "",
    var personCarUrl1AuditContent: String? = "",
    var personCarUrl2: String? = "",
    var personCarUrl2RiskAudit: String? = "",
    var personCarUrl2AuditContent: String? = "",
    var vehicleFlag: String? = "", //是否微距车 0-否 1-是
    var backup1: String? = "", //补充说明
    var trailerPlateNumber: String? = "", //挂车车牌
) : ResultData()
