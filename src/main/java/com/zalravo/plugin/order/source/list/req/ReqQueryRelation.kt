/*
 * Parameterless request whose response is parsed as BaseRspRelation, not a BaseRsp wrapper.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest

class ReqQueryRelation : BaseNewRequest<BaseRspRelation>("mms-app/carrierRelation/queryRelation")
