package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.ResultData

/**
 *      描述：
 *      获取运输许可证权限认证结果详情
 */
data class RspQueryTransportPermissionLicenseDetail(
    val vehicleId: String? = null,
    val plateNumber: String? = null,//车牌号
    val ownerName: String? = null,//车主名称
    //认证状态
    val licenseState: String? = null,
    val transportPermissionLicenseUrl: String = "",//运输证图片
    val transportPermissionRiskAudit: String = "",//风险审核情况
    val transportPermissionAuditContent: String? = null,//审核内容（驳回原因）
) : ResultData()
