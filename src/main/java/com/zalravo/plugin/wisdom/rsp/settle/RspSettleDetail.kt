/*
 * Holds a settlement's detail response; every field is a mutable string starting empty, amounts
 * and weights included.
 */
package com.zalravo.plugin.wisdom.rsp.settle

import com.zalravo.comm.http.entity.ResultData

class RspSettleDetail : ResultData() {
    /**
     * Each comment under a property describes the property declared just above it, not the one
     * that follows.
     */
    var orderId: String = ""
        //订单编号
    var despatchCity: String = ""
        //起点
    var despatchDis: String = ""
        //起点
    var deliverCity: String = ""
        //终点
    var deliverDis: String = ""
        //终点
    var orderModel: String = ""
        //模式
    var settleMoney: String = ""
        //运费金额
    var slipLoad: String = ""
        // 	提货重量(KG)
    var unit: String = ""
        // 	提货重量单位
    var settleTime: String = ""
        // 	结算日期
    var weight: String = ""
        //重量
    var bondFreezeMoney: String = ""
        //冻结保证金
    var bondUnfreezeMoney: String = ""
        //解冻保证金
    var freightType: String = ""
        //运费类型
    var delistMoney: String = ""
        //结算保证金
}
