/*
 * Response for the bound third-party account query; isBind decides whether an account counts as
 * bound.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询绑定支付宝信息
 */
data class RspQueryBindAccount(
    var isSuccessful: String? = null,//绑定状态  0:未绑定; 1:已绑定
    var thirdPartyType: String? = null,//支付宝
    var bindId: String? = null,
    var thirdAccount: String? = null,
    var thirdAccountShowStr: String? = null,
) : ResultData(){
    /**
     * True only when the status is exactly "1" and thirdAccount is neither null nor empty.
     */
    fun isBind(): Boolean {
        return "1" == isSuccessful && !thirdAccount.isNullOrEmpty()
    }
}
