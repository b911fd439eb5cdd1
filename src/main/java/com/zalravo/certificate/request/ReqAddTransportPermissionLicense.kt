package com.zalravo.certificate.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 上传道路运输证
 */
class ReqAddTransportPermissionLicense(var memberName: String? = "",
                                       var transportPermissionLicenseUrl: String? = "",
                                       var vehicleId: String? = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/addTransportPermissionLicense")
