/*
 * Request for updatePasswordV2 carrying the new password and its confirmation, both empty by
 * default.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUpdatePasswordV2(
        var newPwd: String? = "",
        var affirmPwd: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/member/updatePasswordV2")
