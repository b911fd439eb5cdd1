package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 轨迹异常订单申请/重新申请
 * 接口地址：oms-app/conaignorApp/trajectory/exception/consignorExceptionOrderSubmit
 */
class ReqTrajectoryExceptionSubmit(
    /** ID */
    var id: String? = null,
    /** 上传的审核截图凭证 */
    var fileUrl: String? = null,
    /** 上传的审核截图名称 */
    var fileName: String? = null,
    /** 备注 */
    var remarks: String? = null,
    /** 上传文件类型   1-图片 2-视频 */
    var uploadType: String? = null,
    /** 视频地址 */
    var videoUrl: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-app/conaignorApp/trajectory/exception/consignorExceptionOrderSubmit"
)
