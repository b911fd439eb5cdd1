/*
 * Request carrying the user's answer on a carrier-boss relation, identified by relationId and
 * orderNo; agree stays false unless set.
 */
package com.zalravo.user.carownerlist.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqHandleCarrierBossRelation(
    var agree:Boolean = false,
    var relationId: String? = "",
    var orderNo: String? = "",
    var checkedCYR: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("mms-core-app/driver/handleCarrierBossRelation")
