package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取充值信息以及充值余油卡号查询
 */
class ReqQueryPrepayDiscountBook : BaseNewRequest<BaseRsp<RspQueryPrepayDiscountBook>>("oilcard-app/oilcard/queryPrepayDiscountBook"){

}
