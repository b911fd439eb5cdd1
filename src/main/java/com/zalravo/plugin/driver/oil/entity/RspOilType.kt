/*
 * Oil product option; select starts false, and code and name start empty.
 */
package com.zalravo.plugin.driver.oil.entity

class RspOilType {

    var select = false

    // 油品代码
    var oilType = ""

    // 油品名称
    var oilName = ""

}
