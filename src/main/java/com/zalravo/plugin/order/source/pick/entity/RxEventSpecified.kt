/*
 * An event holding one mutable success flag, with data-class value equality.
 */
package com.zalravo.plugin.order.source.pick.entity

data class RxEventSpecified(var success: Boolean)
