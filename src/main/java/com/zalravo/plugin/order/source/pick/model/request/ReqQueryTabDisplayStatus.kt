/*
 * Parameterless request to the member tab display status endpoint; the reply wraps
 * RspQueryTabDisplayStatus.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryTabDisplayStatus() :
    BaseNewRequest<BaseRsp<RspQueryTabDisplayStatus>>("mms-app/member/queryTabDisplayStatus")
