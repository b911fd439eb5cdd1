/*
 * Bundles a success flag, result code and view type with optional RspIdCard and RspReplenish
 * payloads.
 */
package com.zalravo.certification.carrier.req

class RxBusFaceRecognition(
        var success: Boolean = false, var resultCode: String = "",
        var viewType: String = "",
        var mRspIdCard: RspIdCard? = null,
        var mRspReplenish: RspReplenish? = null

)
