/*
 * Carries the result of an electronic contract signing check: customer sign state, signing mobile,
 * in-progress contract state, unsigned-contract flag, signer details and users.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is nullable and defaults to null, and the states and flag are Strings, not booleans.
 */
data class RspDataCheckEletcSignContract(
        /**客户签约状态**/
        var customerSignState: String? = null,
        /**签约手机号**/
        var mobile: String? = null,
        /**进行中的合同签署状态**/
        var underWayContractSignState: String? = null,
        /**未签署合同是否存在标记**/
        var unSignContractExistFlag: String? = null,
        /**电子合同签署人手机号**/
        var signUserMobile: String? = null,
        /**电子合同签署人名称**/
        var signUserName: String? = null,
        /** 用户信息**/
        var userList: MutableList<ElectUserInfo>? = null
) : ResultData() {
}
