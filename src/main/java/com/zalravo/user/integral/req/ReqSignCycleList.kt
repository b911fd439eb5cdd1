/*
 * Requests the sign-in cycle list, parsed as a SignGuideList of SignCycle entries.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqSignCycleList : BaseNewRequest<BaseRsp<SignGuideList<SignCycle>>>("ims-app/integral/querySignCycleList")
