/*
 * Request with no fields for mms-app/roadCard/queryLbsLocationFlag, whose BaseRsp carries a
 * queryLbsLocationFlag result.
 */
package com.zalravo.user.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.model.entity.queryLbsLocationFlag

class ReqQueryLbsLocationFlag : BaseNewRequest<BaseRsp<queryLbsLocationFlag>>("mms-app/roadCard/queryLbsLocationFlag")
