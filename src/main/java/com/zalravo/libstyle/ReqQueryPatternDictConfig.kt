package com.zalravo.libstyle

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 说明：查询多语言
 */
class ReqQueryPatternDictConfig : BaseNewRequest<BaseRsp<Records>>("mms-app/dictConfig/queryPatternDictConfig")
