/*
 * Groups four string constants, "1" to "4", in the companion object of an otherwise empty class.
 */
package com.zalravo.certification.carrier.req

class ReqUserUpgradeSaveLicenseV1 {
    companion object {
        /**
         * As const vals, these are inlined at compile time wherever they are used.
         */
        const val REQ_UPGRADE_SAVE_LICENSE_TYPE_V1 = "1"
        const val REQ_UPGRADE_SAVE_LICENSE_TYPE_V2 = "2"
        const val REQ_UPGRADE_SAVE_LICENSE_TYPE_V3 = "3"
        const val REQ_UPGRADE_SAVE_LICENSE_TYPE_V4 = "4"
    }
}
