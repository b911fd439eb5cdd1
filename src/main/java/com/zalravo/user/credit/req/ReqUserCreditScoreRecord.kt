/*
 * Paged request for the user's score records. Pages start at 1 by default, with 10 records per
 * page.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqUserCreditScoreRecord(var nowPage:Int=1, var pageSize:Int=10) : BaseOrderRequest<BaseRsp<RspCreditPageList<RspUserCreditScoreRecord>>>("ims-app/creditscore/queryMyCreditSoreRecords")
