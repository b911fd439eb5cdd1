package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询人脸识别信息
 */
data class RspQueryMemberVerifyStatus(
    var userVerifyStatus: String = "",//人脸识别结果 0:失败 1:成功 2:初始化，不支持
    var recordId: String = "",//复核跳转时不能用findById要用该值查询
) : ResultData()
