/*
 * Start point, end point and oil type; both points default to (0.0, 0.0).
 */
package com.zalravo.plugin.driver.oil.entity

import com.amap.api.services.core.LatLonPoint

class EOilPlanSelect {
    var startPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    var endPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    var oilType: String? = ""
}
