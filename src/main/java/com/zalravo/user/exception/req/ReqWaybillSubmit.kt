package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 提交异常运单的证明材料；路径按登录用户类型由调用方给出
 */
class ReqWaybillSubmit(path: String) : BaseNewRequest<BaseRsp<ResultData>>(path) {
    var id: String? = null
    var childId: String? = null
    // 图片地址，逗号分隔
    var fileUrl: String? = null
    // 材料提交方 0-默认，1-托运方，2-承运方，6-平台客服
    var submitterType: String? = null
    var remarks: String? = null
    var uploadType: String? = null
    /**
     * Video material travels separately from the comma-separated image URLs in fileUrl.
     */
    var videoUrl: String? = null
}
