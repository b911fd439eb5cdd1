/*
 * Wraps a mutable, nullable list of strings, where null and an empty list are distinct states.
 */
package com.zalravo.user.borrow.req

data class CusType(var cusType: List<String>?)
