/*
 * Request with an empty body for queryRelative, typed to reply with
 * BaseRsp<RspQueryRelativeParent>.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryRelative: BaseNewRequest<BaseRsp<RspQueryRelativeParent>>("pps-app/account/bankRelative/queryRelative")
{

}
