/*
 * Holds one payment choice: an id, a name, the amount as text, and an extra value that defaults to
 * empty.
 */
package com.zalravo.plugin.driver.oil

data class PaymentSelectItem(
    val id:String,
    val name:String,
    val money:String,
    val ext:String = ""
)
