/*
 * Score summary request that also carries the paging fields rows and page, which default to 10 and
 * 1.
 */
package com.zalravo.user.integral

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIntegralInfo: BaseNewRequest<BaseRsp<IntegralScore>>("ims-app/integral/index") {

    var rows: Int = 10
    var page: Int = 1
}
