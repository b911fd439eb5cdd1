/*
 * Request to the getUserStarsForTakeNum endpoint, with a reply typed as
 * GetUserStarsForTakeNumInfo; the caller supplies userId.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetUserStarsForTakeNum(var userId: String) : BaseNewRequest<BaseRsp<GetUserStarsForTakeNumInfo>>(
  "ims-app/activity/benefit/getUserStarsForTakeNum"
)
