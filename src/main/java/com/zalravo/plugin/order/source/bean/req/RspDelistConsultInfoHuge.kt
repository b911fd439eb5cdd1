/*
 * Holds the same two empty-defaulted strings as RspDelistConsultInfo, as a separate data class.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspDelistConsultInfoHuge(
    /***是否须要咨询停运指导热线*/
     var needCallDelistMobile: String = "",
    /***停运咨询热线*/
     var delistConsultMobile: String = ""
): ResultData()
