/*
 * Pairs an oil type code and its name with a map point.
 */
package com.zalravo.plugin.driver.oil.entity

import com.amap.api.services.core.LatLonPoint

class EOilTypeSelect {
    var oilType: String = ""
    var oilName: String = ""
    var point: LatLonPoint = LatLonPoint(0.0, 0.0)
}
