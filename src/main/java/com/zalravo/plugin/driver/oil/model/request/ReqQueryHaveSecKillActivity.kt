package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询是否有秒杀活动
 */
class ReqQueryHaveSecKillActivity : BaseNewRequest<BaseRsp<RspHaveSecKill>>(
        "ims-app/product/queryHaveSecKillActivity"
)
