package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *     描述：
 *      获取证照过期提示详情
 */
class ReqQueryUserExpireLicenseDetail(
    var targetId: String? = null,//  vehicleId:车辆
    var licenseType: String? = null//证件类型
) : BaseNewRequest<BaseRsp<RspQueryUserExpireLicenseDetail>>("mms-app/member/queryUserExpireLicenseDetail")
