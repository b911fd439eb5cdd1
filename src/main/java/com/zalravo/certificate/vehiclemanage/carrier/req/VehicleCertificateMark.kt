package com.zalravo.certificate.vehiclemanage.carrier.req

/**
 * markType, markTarget and riskAudit default to 0, which is outside every listed code.
 */
data class VehicleCertificateMark(
        var vehicleId: String = "",  //车辆id
        var markType: Int = 0, //标记类型 1:审核不通过 2:资格不符
        var markTarget: Int = 0, //标记目标 1:车头 2:车牌 3:行驶证 4:车辆照片 5:司机和车 6:驾驶人 7:道理运输许可证 8: 罐车检测报告
        var riskAudit: Int = 0, //审核状态  1-待审核 2-不合格 3-合格 4.提交资料 5.重新审核 6未上传照片
        var content: String = "", //标记描述
)
