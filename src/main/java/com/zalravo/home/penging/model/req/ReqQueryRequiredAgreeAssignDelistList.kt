/*
 * Declares a parameterless request whose reply is a paged list of
 * RspQueryRequiredAgreeAssignDelistList entries.
 */
package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryRequiredAgreeAssignDelistList : BaseNewRequest<BaseRsp<PageList<RspQueryRequiredAgreeAssignDelistList>>>("oms-app/carrier/common/queryRequiredAgreeAssignDelistList") {

}
