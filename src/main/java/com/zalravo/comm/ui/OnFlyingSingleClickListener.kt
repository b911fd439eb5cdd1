package com.zalravo.comm.ui

/**
 * Callbacks for FlyingSingleDialog's two buttons.
 */
interface OnFlyingSingleClickListener {
    /**
     * Neither method has a body, so implementers handle both buttons.
     */
    fun onSubmit()

    fun onCustomerService()
}
