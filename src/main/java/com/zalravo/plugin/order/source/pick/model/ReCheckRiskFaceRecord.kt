package com.zalravo.plugin.order.source.pick.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//检查风险人脸识别记录
class ReCheckRiskFaceRecord(var idCardNo: String?) : BaseNewRequest<BaseRsp<RspCheckRiskFaceRecord>>("mms-app/getBackAccount/checkRiskFaceRecord") {

}
