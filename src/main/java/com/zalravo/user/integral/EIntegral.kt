/*
 * One integral record with its creation time, amount and description, all held as strings.
 */
package com.zalravo.user.integral

class EIntegral {

    var createTime: String = ""
    var integral: String = ""
    var integralDes: String = ""
}
