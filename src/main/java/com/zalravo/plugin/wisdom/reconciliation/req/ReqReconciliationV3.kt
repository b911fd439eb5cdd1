/*
 * Requests the same endpoint as ReqReconciliationV2, but parses each row as RspReconciliationV3.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqReconciliationV3(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<PageList<RspReconciliationV3>>>("ams-app/statement/queryAlreadyStatementList")
