/*
 * Holds one freeze list row as nullable strings and copies part of it into the settle bond type.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * Every field defaults to null, so a row missing any key still builds.
 */
class RspWisdomBondAccount(
    var money: String? = null,// 待解冻金额
    var createTime: String? = null,//冻结时间
    var subsidiaryName: String? = null,// 承运商
    var freezeImei: String? = null,// 车牌
    var title: String? = null,// 冻结流水类型
    var freezeId: String? = null,// 冻结流水号
    var abstractRemark: String? = null,// 冻结流水摘要
    var financeType: String? = null,//资金类型 0:货时 1:服时
    var remark: String? = null,//跳转链接
    var operateCode: String? = null,// 操作编码：编码（不为空时，页面跳转预站）详见表35:操作编码-枚举值;
    var operateChildCode: String? = null,// 操作子编码：状态枚举（不为空时，页面跳转预站）详见枚举值30:操作状态-枚举值
    var todoRemind: String? = null,// 辅助提示：如果有则展示此信息，没有则不展示。
    var operateChildRemark: String? = null // ^状态名称：操作子编码的说明or（打款次数完结时）提现端逾期标的提示:   例如:预付:标识01:未操作02:申请中03:驳回04:放款中 ^******(打款次数完结时)提现端逾期标的提示:***^******(打款次数完结时)其他逾期标的提示:***

) : ResultData() {

    fun transData2RspSettleBond(): RspSettleBond {
        val rspSettleBond = RspSettleBond()
        rspSettleBond.money = money
        rspSettleBond.createTime = createTime
        rspSettleBond.subsidiaryName = subsidiaryName
        rspSettleBond.freezeImei = freezeImei
        rspSettleBond.title = title
        rspSettleBond.freezeId = freezeId
        rspSettleBond.abstractRemark = abstractRemark
        rspSettleBond.financeType = financeType
        rspSettleBond.remark = remark
        return rspSettleBond
    }
}
