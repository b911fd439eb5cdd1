/*
 * Holds one route result: distance, duration, toll and light count as strings, a flat list of
 * polyline doubles, a restriction and the steps.
 */
package com.zalravo.home.penging.model.req

/**
 * Every field defaults to null, and routePreferenceType is the only var field, so it can be set
 * after construction.
 */
data class RspRoute(
    val distance: String? = null,
    val duration: String? = null,
    val mode: String? = null,
    val polyline: List<Double>? = null,
    val restriction: RspRestriction? = null,
    val steps: List<RspStep>? = null,
    // 收费
    val toll: String? = null,
    val traffic_light_count: String? = null,
    var routePreferenceType: String? = null
)
