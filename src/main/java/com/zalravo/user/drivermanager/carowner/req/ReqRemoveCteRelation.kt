/*
 * Request to the updateDelCteRelation driver endpoint keyed by one relation id and answered with a
 * generic `ResultData`.
 */
package com.zalravo.user.drivermanager.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqRemoveCteRelation (var relationId: String? = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-core-app/driver/updateDelCteRelation")
