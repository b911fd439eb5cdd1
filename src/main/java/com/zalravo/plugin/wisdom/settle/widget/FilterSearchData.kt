/*
 * Holds the optional criteria of a settlement search filter, including a money range given as left
 * and right text bounds.
 */
package com.zalravo.plugin.wisdom.settle.widget

data class FilterSearchData(
        var cargoName: String? = null,
        var orderId: String? = null,
        var driverName: String? = null,
        var plateNumber: String? = null,
        var settleMoneyL: String? = null,
        var settleMoneyR: String? = null) {
    /**
     * Sets every criterion to null so the instance can be reused.
     */
    fun clear() {
        cargoName = null
        orderId = null
        driverName = null
        plateNumber = null
        settleMoneyL = null
        settleMoneyR = null
    }
}
