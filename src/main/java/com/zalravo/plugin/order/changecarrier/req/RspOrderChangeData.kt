package com.zalravo.plugin.order.changecarrier.req

/**
 * 修改承运商，修改车辆返回结果
 */
data class RspOrderChangeData(
    /**
     * 运单号
     */
    var orderId: String  = "",
    /**
     * 10 成功 ，00 失败
     */
    var changeResult: String? = "",
    /**
     * 更换承运商记录表主键id
     */
    var changeRecordId: String = "",
    /**
     * 是否同意修改
     */
    var dispatchOperationFlag: String = "",
    /**
     * 单据日期
     */
    var changeTimeStr: String = "",
    /**
     * 委托方id
     */
    var consignorUserId: String  = "",
    /**
     * 委托方手机号
     */
    var consignorMobile: String = "",
    /**
     * 承运商id
     */
    var carrierHandleUserId: String = "",
    /**
     * 变更明细
     */
    var detailList: List<OrderChangesDetailDto>,
    /**
     * 1 为零担， 0 非零担
     */
    var isLessThanOrder: String = "",
    /**
     * 更换类型. 0: 车板匹配更改(线上接单) 1:代调度 2:抢货处理 3:差异核对 4:自动调度 5:绑定合作车辆调度 6:车队长调度 7:无合作运力调度 8:手动调度
     */
    var changeOrderSource: String = "",
    /**
     * 更换类型. 0: 车板匹配更改(线上接单) 1:代调度 2:抢货处理 3:差异核对 4:自动调度 5:绑定合作车辆调度 6:车队长调度 7:无合作运力调度 8:手动调度
     */
    var modeType: String = "",
    var changeSourceType: String = "",
    /**
     * 车牌号
     */
    var plateNumber: String = "",
    /**
     * 变更类型
     * 1 : 承运商 ； 2：车辆
     */
    var changeType: String = ""
)
