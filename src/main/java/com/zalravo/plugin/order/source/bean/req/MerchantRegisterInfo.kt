package com.zalravo.plugin.order.source.bean.req

/**
 * All fields are required with no defaults, so each value must be supplied when an instance is
 * made.
 */
data class MerchantRegisterInfo(
    val applyRegisterFlag: String,//'申请运营许可证标记 	1-是 	0-否'
    val status: String,//'开户认证状态 1-未认证，2-已提交，3-已通过，4-未通过，5-审核中'
    val registerType: Int,//'注册类型 	0-平台,1-企业组织',
    val businessType: Int,//'注册身份 业务角色 	1-货主 ,2-车队,3-车辆,4-司机,5-撮合商,6-卖家',
)
