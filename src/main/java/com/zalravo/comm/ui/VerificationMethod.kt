/*
 * Lists the two verification choices that VerificationDialog reports to its listener.
 */
package com.zalravo.comm.ui

enum class VerificationMethod {
    FACE, MOBILE
}
