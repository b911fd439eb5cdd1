/*
 * Holds one frozen-funds entry from the freeze query; every field is a nullable string defaulting
 * to null, money included.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

class EOilOrdFreezeRecord(
        /**
         * 业务编号
         */
        var bizNo: String? = null,
        /**
         * 创建时间
         */
        var createTime: String? = null,
        /**
         * 金额
         */
        var money: String? = null,
        /**
         *备注
         */
        var operateRemark: String? = null
)
