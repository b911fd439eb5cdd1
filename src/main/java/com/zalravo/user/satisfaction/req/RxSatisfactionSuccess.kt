/*
 * Wraps one mutable success flag; as a data class, it compares by value.
 */
package com.zalravo.user.satisfaction.req

data class RxSatisfactionSuccess(var success: Boolean)
