package com.zalravo.user.offlinezone.bean

/**
 * Flags marking which actions apply to a tender order, such as quoting, cancelling, re-pricing,
 * delivering or receiving.
 */
data class TenderButton(
    val quotePrice: Boolean, //"quotePrice": true,报价
    val cancelPrice: Boolean ,//"cancelPrice": false, 取消报价
    val reHangPrice: Boolean, //"reHangPrice": false, 重新挂价
    val modifyPrice: Boolean, // "modifyPrice": false, 修改价格
    val deliverGoods: Boolean ,//"deliverGoods": false, 去发货
    val receiveGoods: Boolean ,//"receiveGoods": false, 去接单
    val cancelRelease: Boolean //"cancelRelease": false
)
