/*
 * Counts and settings for a personal-centre list, received as a ResultData, with every field a
 * String that @JvmField exposes to Java as a plain public field.
 */
package com.zalravo.user.model.entity

import com.zalravo.comm.http.entity.ResultData

class ESelfListMarker : ResultData() {
    @JvmField
    var myFriend: String? = null//我的好友数量
    @JvmField
    var myVehicle: String? = null//我的认证车辆数
    @JvmField
    var myCarrier: String? = null//我的认证车队数
    @JvmField
    var vehicleUsed: String? = null//我的车辆使用数
    @JvmField
    var notEvaluationCount: String? = null//待评价次数
    /**
     * Unlike the other fields, this one is non-nullable and defaults to an empty string.
     */
    @JvmField
    var overdueCount = ""//异常未处理次数
    @JvmField
    var myEvaluate: String? = null//查看我的评价
    @JvmField
    var myCourse: String? = null//帮助中心
    @JvmField
    var myException: String? = null//帮助中心
    @JvmField
    var myActivity: String? = null//个人中心上的配置
}
