/*
 * Request with a fixed endpoint path that sends one user id.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Omitting userId reads it from the current login at construction time.
 */
class ReqCheckExistCarrierBossRelation(var userId: String = CommServer.getUserServer().login.userId) :
    BaseNewRequest<BaseRsp<CheckExistCarrierBossRelationResult>>("mms-core-app/driver/checkExistCarrierBossRelation")
