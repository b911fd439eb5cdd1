package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *      描述：
 *      获取运输许可证权限认证结果详情
 */
class ReqQueryTransportPermissionLicenseDetail(
    var vehicleId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryTransportPermissionLicenseDetail>>("mms-app/vehicle/queryTransportPermissionLicenseDetail")
