/*
 * Dictionary-config request whose dictCode defaults to the add-vehicle SMS verification switch
 * key, with the reply typed as RspQueryDictConfigAddCarV3.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDictConfigAddCar(
    val dictCode: String = "ADD_VEHICLE_SMS_VERIFICATION_SWITCH"
) : BaseNewRequest<BaseRsp<RspQueryDictConfigAddCarV3>>("mms-app/dictConfig/queryDictConfig")
