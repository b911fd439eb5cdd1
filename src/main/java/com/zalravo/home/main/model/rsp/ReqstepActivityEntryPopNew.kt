/*
 * Declares a request bound to path "ims-app/activity/stepActivityEntryPopNew", typed to reply with
 * RspStepActivityEntryPopNew.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqstepActivityEntryPopNew : BaseNewRequest<BaseRsp<RspStepActivityEntryPopNew>>("ims-app/activity/stepActivityEntryPopNew")
