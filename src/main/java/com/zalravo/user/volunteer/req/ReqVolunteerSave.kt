package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 志愿者保存
 */
data class ReqVolunteerSave(
    // 身份证号
    var idCard: String = "",

    // 手机号
    var mobilePhone: String = "",

    // 政治面貌
    var politicalFace: String = "",

    // 是否为退伍军人
    var veteran: String = "",

    // 行政区编码
    var areaCodeList: List<String>? = null,

    ) : BaseNewRequest<BaseRsp<ResultData>>("emergency-logistics-app/app/volunteer/save")
