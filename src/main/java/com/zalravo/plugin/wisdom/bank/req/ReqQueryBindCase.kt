/*
 * Fieldless request whose reply is the custom BaseRspBindList, not BaseRsp.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest

class ReqQueryBindCase : BaseNewRequest<BaseRspBindList>("pps-app/account/bankRelative/queryBindCase")
