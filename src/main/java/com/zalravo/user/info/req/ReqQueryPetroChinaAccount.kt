package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 中石油账号验证
 */
data class ReqQueryPetroChinaAccount(var mobile: String = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/queryPetroChinaAccount")
