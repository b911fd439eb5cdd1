/*
 * Request for the license-update call, answered with BaseRsp<ResultData>; targetId lives in the
 * body, so it is set after construction.
 */
package com.zalravo.certificate.driver.perfect.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDriverPerfect(
    var picUrlList: List<DriverPicUrlBean>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/license/updateMemberLicense") {
    var targetId: String? = ""
}
