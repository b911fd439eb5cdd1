/*
 * Request with no fields of its own for the getPreferSupplyListTag path, typed to an
 * RspGetPreferSupplyListTag reply.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetPreferSupplyListTag: BaseNewRequest<BaseRsp<RspGetPreferSupplyListTag>>("ims-app/activity/getPreferSupplyListTag")
