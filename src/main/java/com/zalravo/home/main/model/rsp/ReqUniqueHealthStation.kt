/*
 * Declares a request bound to path "ims-app/activity/getUniqueHealthStation", typed to reply with
 * RspUniqueHealthStation.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqUniqueHealthStation : BaseNewRequest<BaseRsp<RspUniqueHealthStation>>("ims-app/activity/getUniqueHealthStation")
