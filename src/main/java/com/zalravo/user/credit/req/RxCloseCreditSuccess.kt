/*
 * A mutable holder of a single success flag, which stays false until set.
 */
package com.zalravo.user.credit.req

class RxCloseCreditSuccess{
    var success : Boolean = false
}
