package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
四要素状态response
 */
class QueryMemberSilentSignState(
    var faceAuthState: String? = null, //人脸认证状态
    var silentSignState: String? = null, //掌趣宝静默签约服务签约状态
    var riskSubmit: String? = null, //022002-（-是否需要风控上报）
    var faceReason: String? = null,//人审拒绝原因
) : ResultData()
