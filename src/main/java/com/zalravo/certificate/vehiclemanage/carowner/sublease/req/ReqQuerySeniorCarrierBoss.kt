package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询老板
 */
class ReqQuerySeniorCarrierBoss(
        var mobile:String? = "") : BaseNewRequest<BaseRsp<SubletSearchAdapterBean>>("mms-app/cteVehicle/querySeniorCarrierBoss")
