package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  查看车辆是否可以转租
 */
class ReqReceptionSublease : BaseNewRequest<BaseRsp<ReceptionSublease>>("mms-app/cteVehicle/queryReceptionSubleaseApp")
