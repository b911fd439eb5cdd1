/*
 * Holds an e-sign registered user's phone, login account, real name and id, all optional.
 */
package com.zalravo.plugin.order.designation.req

data class ElectUserInfo(
    //手机号
    var mobile: String? = null,
    //用户登录账号
    var userName: String? = null,
    //用户真实姓名
    var userRealName: String? = null,
    //用户id
    var userId: String? = null
)
