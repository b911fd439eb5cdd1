/*
 * Carries one trajectory exception row as flat string fields and is Serializable, so instances can
 * go through Java object serialization.
 */
package com.zalravo.user.exception.req

import java.io.Serializable

/**
 * All parameters have defaults, which gives a no-argument JVM constructor. Absent fields become
 * empty strings, except type, carrierCancelFlag and triggerNodeType, which stay null. Only
 * LTLOrderFlag, type and carrierCancelFlag can be reassigned.
 */
class TrajectoryException(
    val monitorId: String = "",
    val orderId: String = "",
    val driverUserName: String = "",
    val driverMobile: String = "",
    val plateNumber: String = "",
    val examineOpinion: String = "",
    val examineState: String = "",
    val haveFranchiser: String = "",
    val consignorCompany: String = "",
    //处理时间
    val dealTime: String = "",
    val message: String = "",
    //申诉人类型
    val submitterType: String = "",
    val exceptionType: String = "",
    val createdTime: String = "",
    val needFlag: String = "",
    val examineStateName: String = "",
    val orderCarpoolingId: String = "",
    val businessSource: String = "",
    val despatch: String = "",
    val deliver: String = "",
    val handleOpinion: String = "",
    val showUrgeFlag: String = "",
    var LTLOrderFlag: String = "",
    var type: String? = null,
    var carrierCancelFlag: String? = null,
    val triggerNodeType: String? = null,
    //发货人、发货人手机号
    val despatchName: String = "",
    val despatchMobile: String = "",
    val multiLoadUnloadFlag: String = ""
) : Serializable
