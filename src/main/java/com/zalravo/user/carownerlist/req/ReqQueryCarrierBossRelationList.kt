/*
 * Fetches one page of carrier-boss relations as CarOwnerBean items, narrowed by tab, which
 * defaults to an empty string.
 */
package com.zalravo.user.carownerlist.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.carownerlist.bean.CarOwnerBean

data class ReqQueryCarrierBossRelationList(
    var tab: String? = "",
) : BaseNewRequest<BaseRsp<PageList<CarOwnerBean>>>("mms-core-app/driver/queryCarrierBossRelationList")
