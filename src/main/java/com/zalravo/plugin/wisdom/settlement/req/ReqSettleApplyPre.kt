/*
 * Requests pre-submit settlement data for a batch and subsidiary, answered with the same
 * RspSettleApplyPreV1 type as the confirm submit.
 */
package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqSettleApplyPre(

    // 结算批量单号
    var idStr: String? = null,
    // 业务主体（运营平台的unique-id） ===> RspQuerySubsidiaryListWithNoSettle.busiSubsidiaryId
    var busiSubsidiaryId: String? = null

) : BaseNewRequest<BaseRsp<RspSettleApplyPreV1>>("ams-app/checkSettle/settleApplyPre")
