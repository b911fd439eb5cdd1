package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 代理加盟弹窗
 */
class RspActivityCredit : ResultData() {
    /** 是否弹窗  1是 2否  */
    var flag = ""

    /** 勾选 过时间消失  1是 2否 */
    var localFlag = ""

    /** 消息条数 >0 不弹出  */
    var tipsNum = ""
}
