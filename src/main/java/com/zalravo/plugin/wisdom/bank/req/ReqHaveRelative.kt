/*
 * Request with no fields of its own for isHaveRelative, replying BaseRsp<RspHaveRelative>.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqHaveRelative : BaseNewRequest<BaseRsp<RspHaveRelative>>("pps-app/account/bankRelative/isHaveRelative")
