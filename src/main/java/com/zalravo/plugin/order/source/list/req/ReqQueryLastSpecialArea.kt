package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

//推荐的专区
class ReqQueryLastSpecialArea : BaseOrderRequest<BaseRsp<RspQueryLastSpecialArea>>("oms-app/oms/prefecture/queryLastSpecialArea")
