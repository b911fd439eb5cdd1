package com.zalravo.plugin.wisdom.rental.rsp

/**
 * Every field defaults to an empty string, so a field missing from the response reads as "" and
 * never as null.
 */
class RspRentalBudget {
    /**
     * 账款时间
     */
    var accountDate: String = ""

    /**
     * 变动金额
     */
    var money:String = ""

    /**
     * 变动时间
     */
    var createTime: String = ""

    /**
     * ='zczy_financial_type'0: 错误;1: 运费收入;1-2-1: 运费收入;1-2-2: 管理费收入;2-1: 路耗油费;2-1-1: 单次路耗油费;2-2: 路耗ETC费;2-3: 燃油费补贴;2-4: 罚金收入;2-5: 保险赔款;3-1: 轮胎服务费;3-2: 油卡服务费;4-1: 重车通行费;4-1-1: 高速通行费;4-1-2: 过路费;4-1-3: 过桥费;4-1-4: 过渡费;4-1-5: 过路过桥费;4-1-6: 正常路线过路过桥费;4-2: 分段超重费;4-3: 滞箱费;4-4: 上引费;4-4-1:上引费;4-4-2:卸货上引费;5: 统筹保证金;6: 加煤费用;7-1: 1%代征个税;7-2: 滞纳金;8-1: 转账提现;8-2: 转卡提现;9-1: 主卡绑定修改;9-2: 副卡修改
     */
    var financeType:String = ""

    /**
     * 状态（0收入 1支出）
     */
    var state:String = ""

    /**
     * 标题
     */
    var title:String = ""

    /**
     * 流水id
     */
    var id:String = ""

    /**
     * 车牌号
     */
    var plateNumber:String = ""

    /**
     * 操作类型（1建单 2运单扣费 3结算 4上传回单 5上传回单重置）
     */
    var operateType:String = ""

}
