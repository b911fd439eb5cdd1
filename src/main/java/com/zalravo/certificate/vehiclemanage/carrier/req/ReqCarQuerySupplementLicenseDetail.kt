package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询补充材料车辆信息
 */
class ReqCarQuerySupplementLicenseDetail constructor(var vehicleId: String?) :
    BaseNewRequest<BaseRsp<CarSupplementLicenseDetail>>("mms-app/vehicle/querySupplementLicenseDetail")
