/*
 * One violation record shown as a list row; price and score stay text.
 */
package com.zalravo.plugin.driver.peccancy.model

data class RViolation(
        var time: String = "",
        var address: String = "",
        var content: String = "",
        var price: String = "",
        var score: String = ""
)
