/*
 * Request with no parameters to the corner-marker query path, answered as a BaseRsp holding
 * RspCornerMarker.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCornerMarker : BaseNewRequest<BaseRsp<RspCornerMarker>>("mms-app/tips/queryIndexCornerMarker")
