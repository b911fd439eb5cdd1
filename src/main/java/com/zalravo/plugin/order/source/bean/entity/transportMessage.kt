/*
 * Wraps a single plateNumber string, empty by default, in a data class.
 */
package com.zalravo.plugin.order.source.bean.entity

data class transportMessage(var plateNumber : String = "")
