/*
 * Carries one success flag, false unless the constructor sets it.
 */
package com.zalravo.plugin.wisdom.settlement.req

class RxBusConfirmSettleSubmit {
    // 是否成功
    var success = false

    constructor()
    constructor(success: Boolean) {
        this.success = success
    }
}
