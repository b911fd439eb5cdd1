package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @param threeElementsName 认证名称
 * @param threeElementsIdCardNo 认证身份证号码
 */
data class ReqUpdateThreeElementsCommonUseMobile(var threeElementsName: String = "", var threeElementsIdCardNo: String = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/updateThreeElementsCommonUseMobile")
