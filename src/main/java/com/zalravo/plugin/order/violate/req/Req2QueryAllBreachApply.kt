/*
 * Maps a breach application item's state code to its Chinese display label.
 */
package com.zalravo.plugin.order.violate.req

/**
 * Codes 6 and 7 both show as retracted, and any code not listed, such as 4 or 5, is shown as
 * completed.
 */
fun RspBreachApplyItem.formatBreachState(): String {
    //违约申请状态
    return when (this.state) {
        //1:待货主处理
        "1" -> "待货主处理"
        //2:平台介入中
        "2" -> "平台介入中"
        //3:待承运方处理
        "3" -> "待承运方处理"
        "6" -> "已撤回申请"
        "7" -> "已撤回申请"
        "8" -> "预付还款中"
        //9:待调度处理
        "9" -> "待调度处理"
        else -> "处理完成"
    }
}
