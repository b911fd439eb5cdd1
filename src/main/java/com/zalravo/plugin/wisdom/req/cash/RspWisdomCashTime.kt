/*
 * Plain holder of five string fields, each empty until assigned.
 */
package com.zalravo.plugin.wisdom.req.cash

class RspWisdomCashTime {
    var optionTimeType: String = ""
    var optionPwd: String = ""
    var authToken: String = ""
    var cid: String = ""
    var currentTimeInterval = ""
}
