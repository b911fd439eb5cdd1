/*
 * Per-vehicle flags for the trajectory, positioning and real-time buttons.
 */
package com.zalravo.connectedcarservices.model.req

data class Button(
    var positioningButton: Boolean? = false,
    var trajectoryButton: Boolean? = false,
    var realDateButton: Boolean? = false,
)
