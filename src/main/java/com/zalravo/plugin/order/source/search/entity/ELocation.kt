/*
 * Holds a current latitude and longitude as nullable strings.
 */
package com.zalravo.plugin.order.source.search.entity

class ELocation(
        var currentLat: String?,
        var currentLng: String?
)
