/*
 * Carries an advertisement id and a display-position code to the handleStartAdvertiseLimit path;
 * frameShow stays "7" unless the caller sets another value.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqHandleStartAdvertiseLimit(
    /**
     * 广告id
     */
    var advId: String = "",
    /**
     * 广告展示位置
     */
    var frameShow: String = "7"
) : BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/handleStartAdvertiseLimit"){

}
