package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/*
*    mms-app/tips/triggerCornerMarker
*   */
class AddTriggerCornerMarker : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/tips/triggerCornerMarker")
