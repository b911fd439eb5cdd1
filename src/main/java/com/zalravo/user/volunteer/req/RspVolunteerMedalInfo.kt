package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.ResultData

//志愿信息
data class RspVolunteerMedalInfo(
    //  有效期内是否具有爱心卡 0否 1 是
    var volunteer: String = "",
    //爱心接运次数
    var numOfLove: String = "",
    //工单服务总量
    var numOfTransport: String = "",
    //志愿年限
    var volunteerYears: String = ""
) : ResultData()
