/*
 * Holds a single mutable success flag, which is false unless set.
 */
package com.zalravo.comm.data.entity

class EToPayState(
    var success: Boolean = false
)
