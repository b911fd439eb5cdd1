package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询客户账单未完成数量
 */
class ReqQueryNoStatementCount : BaseNewRequest<BaseRsp<NoStatementCountInfo>>("ams-app/statement/queryNoStatementCount")
