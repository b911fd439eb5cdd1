/*
 * Holds one region filter for order listening as province, city and district names plus their
 * codes. The same shape serves both pickup and delivery addresses.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

/**
 * Every field is nullable but defaults to an empty string, so an unset level is sent as "" unless
 * set to null.
 */
data class DesPatchInfo(
        /**
         * 发货或收货省
         */
        var despatchPro: String? ="",
        /**
         * 发货或收货市
         */
        var despatchCity: String? ="",
        /**
         * 发货或收货区
         */
        var despatchDis: String? ="",
        /**
         * 发货或收货省编码
         */
        var despatchProCode: String? ="",

        /**
         * 发货或收货市编码
         */
        var despatchCityCode: String? ="",

        /**
         * 发货或收货区编码
         */
        var despatchDisCode: String? ="",


)
