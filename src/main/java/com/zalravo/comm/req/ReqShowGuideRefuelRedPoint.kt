/*
 * Request to the showGuideRefuelRedPoint path with a type field, answered as BaseRsp wrapping
 * RspRedPoint.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqShowGuideRefuelRedPoint(var type: String = "") :
    BaseNewRequest<BaseRsp<RspRedPoint>>("oilcard-app/oilcard/showGuideRefuelRedPoint")
