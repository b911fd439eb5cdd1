/*
 * Request for the displayDeleteUserButton endpoint; its reply carries RspDisplayDeleteUserButton
 * inside BaseRsp, with no extra parameters.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqDisplayDeleteUserButton : BaseNewRequest<BaseRsp<RspDisplayDeleteUserButton>>("mms-app/member/displayDeleteUserButton")
