/*
 * Request for one dictionary config entry; unlike its neighbours it uses the mms-app path prefix.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryDictConfigScore(val dictCode: String = "APPLY_FOR_ADVANCE_PAYMENT_MAX") : BaseOrderRequest<BaseRsp<RspQueryDictConfigScore>>("mms-app/dictConfig/querySingleDictConfig")
