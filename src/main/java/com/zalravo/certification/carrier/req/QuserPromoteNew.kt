package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
承运商升级Response
 */
class QuserPromoteNew(
    var completeThreeImages: String? = null, //是否需要完善用户信息 003106-021001是021002否 新增人脸后端验证不调取大禹的 021003黑名单
    var threeFactorRiskState: String? = null, //用户风险-003132,0-可以继续认证与预授信  1-不可继续认证与预授信，弹窗
    var riskControlRiskState: String? = null, //用户风险-运营后台配置，0-可以继续认证，1-不可继续认证，弹窗
    var verifyState: String? = null, //三要素认证状态 022002是否需要风控上报(0是 1否 是否是上报风控)
    var riskSubmit: String? = null, //022002-（-是否需要风控上报）
    var faceReason: String? = null, //人审拒绝原因
    var threeElementsName: String? = null, //三要素参数 姓名
    var threeElementsIdCardNo: String? = null, //三要素参数 身份证号
    var threeElementsCheckNums: String? = null, //三要素参数 已校验次数 剩余=上限-校验
    var silentSignState: String? = null, //掌趣宝静默签约服务
) : ResultData()
