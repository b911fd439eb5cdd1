/*
 * Request with no fields for the pending unfreeze count; its reply wraps one count string.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryFreezeTodoCount : BaseNewRequest<BaseRsp<RspQueryFreezeTodoCount>>("pps-app/account/queryFreezeTodoCount")
