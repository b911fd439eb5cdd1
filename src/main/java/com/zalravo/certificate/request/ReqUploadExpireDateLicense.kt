package com.zalravo.certificate.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 上传证件到服务器
 */
class ReqUploadExpireDateLicense(var picUrlList: List<PicUrlBean>? = null,
                                 var targetId: String? = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/uploadExpireDateLicense")
