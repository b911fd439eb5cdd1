/*
 * Carries a consignor's name, id and follow status, all nullable, to the updateFollowStatus path,
 * typed to a generic result reply.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqChangeMarkStatus(var consignorName: String?, var consignorId: String?, var followStatus:String?) :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/specialArea/updateFollowStatus")
