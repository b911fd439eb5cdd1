/*
 * Request with no fields for mms-app/member/queryPickOrderRelation, whose BaseRsp carries a
 * PickOrderRelation.
 */
package com.zalravo.user.model.entity

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryPickOrderRelation : BaseNewRequest<BaseRsp<PickOrderRelation>>("mms-app/member/queryPickOrderRelation")
