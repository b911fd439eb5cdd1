package com.zalravo.plugin.order.changecarrier.req

/**
 * 车辆查询数据类
 */
data class RspFriendData(
        /**
         * 司机名称
         */
        var customerName: String = "",
        var friendId: String = "",
        var consProvince: String = "",
        /**
         * 司机电话
         */
        var mobile: String = "",
        var headUrl: String = "",
        var id: String = "",
        var userId: String = "",
        var consCity: String = "",
        var mFriendId: String = "",
        var groupdId: String = "",
        var carrierFinalPass: String = "",
        var isVipContractCapacity: String = ""
)
