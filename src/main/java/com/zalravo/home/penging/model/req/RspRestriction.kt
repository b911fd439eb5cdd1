/*
 * Holds a single status string, which is null unless one is given.
 */
package com.zalravo.home.penging.model.req

data class RspRestriction(
   val status: String? = null
)
