/*
 * Request to the mms-app/dictConfig/queryDictConfig endpoint, answered with a BaseRsp wrapping
 * RspQueryDictConfigInfoV3.
 */
package com.zalravo.user.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * When no dictCode is passed, it defaults to CHANGE_MOBILE_RISK_CONTROL.
 */
class ReqQueryDictConfigUserInfo(val dictCode: String = "CHANGE_MOBILE_RISK_CONTROL") : BaseNewRequest<BaseRsp<RspQueryDictConfigInfoV3>>("mms-app/dictConfig/queryDictConfig")
