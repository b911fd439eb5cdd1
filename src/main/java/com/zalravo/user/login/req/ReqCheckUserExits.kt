/*
 * Request for the checkUserExits login endpoint, carrying a nullable loginName and typed to a
 * plain ResultData response.
 */
package com.zalravo.user.login.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

open class ReqCheckUserExits(var loginName:String?):BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/login/checkUserExits")
