/*
 * Response giving the source audit urge time and its notice text, both empty by default.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryAuditTimeConfig(
        var carrierExamineUrgeTime: String = "",//货源审核超过时间
        var carrierExamineUrgeTimeText: String = "",
        //等待客服上架，请耐心等待~，超过5小时客服没有上架货源，请点击底部“在线客服”联系客服
) : ResultData()
