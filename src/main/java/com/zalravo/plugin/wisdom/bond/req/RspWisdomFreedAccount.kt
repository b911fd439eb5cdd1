/*
 * Holds one frozen-funds record as returned by the server, with every field nullable and
 * defaulting to null, and converts it into an RspSettleBond so it can be shown as a settlement
 * bond entry.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * 资金冻结列表
 */
class RspWisdomFreedAccount(
    var money: String? = null, // 冻结金额
    var createTime: String? = null, // 冻结时间
    var subsidiaryName: String? = null, // 货主公司名称
    var freezeImei: String? = null, // 冻结设备号
    var title: String? = null, // 标题
    var freezeId: String? = null, // 冻结id
    var abstractRemark: String? = null, // 摘要
    var financeType: String? = null, // 收支类型
    var remark: String? = null // 备注
) : ResultData() {
    /**
     * Builds a new RspSettleBond and copies the listed fields across one by one inside apply,
     * reading them only from this record and leaving it unchanged.
     */
    fun transData2RspSettleBond(): RspSettleBond {
        return RspSettleBond().apply {
            this.money = this@RspWisdomFreedAccount.money
            this.createTime = this@RspWisdomFreedAccount.createTime
            this.freezeImei = this@RspWisdomFreedAccount.freezeImei
            this.title = this@RspWisdomFreedAccount.title
            this.freezeId = this@RspWisdomFreedAccount.freezeId
            this.abstractRemark = this@RspWisdomFreedAccount.abstractRemark
            this.financeType = this@RspWisdomFreedAccount.financeType
            this.remark = this@RspWisdomFreedAccount.remark
        }
    }
}
