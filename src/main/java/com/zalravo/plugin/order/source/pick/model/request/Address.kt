/*
 * Pairs an address string with a flag, both nullable and defaulting to empty.
 */
package com.zalravo.plugin.order.source.pick.model.request

data class Address(var addressStr: String? = "", var trueFlag: String? = "")
