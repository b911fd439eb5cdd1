/*
 * Request to the queryCtePrepaySwitch endpoint carrying one boss id, empty by default, answered
 * with `PrePaySwitch`.
 */
package com.zalravo.user.drivermanager.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.drivermanager.carowner.bean.PrePaySwitch

data class ReqPrepaySwitch(var queryCarrierBossId : String = "") : BaseNewRequest<BaseRsp<PrePaySwitch>>("mms-app/cteVehicle/queryCtePrepaySwitch")
