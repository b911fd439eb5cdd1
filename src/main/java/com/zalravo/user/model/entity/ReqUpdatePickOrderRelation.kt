/*
 * Request that sends the relation as an Int, whereas PickOrderRelation holds it as a String,
 * together with a flag, to mms-app/member/updatePickOrderRelation.
 */
package com.zalravo.user.model.entity

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqUpdatePickOrderRelation(
        var pickOrderRelation: Int =0,
        var flag:String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/updatePickOrderRelation")
