package com.zalravo.home.main.model.rsp

/**
 * Every field except data has a default, so data must always be supplied when building one.
 */
data class RspPendingTask(

    /**
     * 运输队实名认证	ieForLT
     * 车辆审核	enrollFailNum
     * 运输队老板审核	ieForDM
     * 司机老板审核	ieForLD
     */
    var taskTitle: String = "",

    /**
     * 1类型已绑定司机超过上限
     * 2驾驶证过期，
     * 3行驶证过期，
     * 4道路运输证过期，
     * 5营运证过期，
     * 6车辆车牌植入日期小于today，
     * 7已绑定车辆超过上限
     */
    var taskType: String = "",

    var taskIndex: String = "",
    var taskCount: String = "",

    /**
     * 车辆id
     */
    var vehicleId: String = "",

    var data: List<Expire>,

    var orderId: String = ""
)
