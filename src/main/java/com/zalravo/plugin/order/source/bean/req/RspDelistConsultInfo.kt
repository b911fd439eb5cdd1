/*
 * Response with a need-to-call flag and a hotline, both strings defaulting to empty.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspDelistConsultInfo(
    /***是否须要咨询停运指导热线*/
    var needCallDelistMobile: String = "",

    /***停运咨询热线*/
    var delistConsultMobile: String = ""
) : ResultData()
