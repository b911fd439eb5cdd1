/*
 * Callbacks for the payment-status dialog's left and right buttons.
 */
package com.zalravo.comm.ui

interface OnPayingInfoClickListener {
    fun onCancel()

    fun onSubmit()
}
