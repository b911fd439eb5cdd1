/*
 * Request with no fields to the hastenAudit endpoint, with a reply typed as RspHastenAudit.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqHastenAudit : BaseNewRequest<BaseRsp<RspHastenAudit>>("mms-app/member/hastenAudit")
