package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 提交补充材料
 */
class ReqCarSubmitSupplementLicense constructor(
    var vehicleId: String,
    var supplementLicenseUrlList: List<String>
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/submitSupplementLicense")
