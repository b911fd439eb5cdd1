package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

  /**
     * 查询专户列表
     */
    class ReqQuerySpecialAcctList() :BaseDriverRequest<BaseRsp<RspQuerySpecialAcctListV2>>(path = "oilcard-app/oilcard/querySpecialAcctList") {
    }
