/*
 * Receives the single location fix and clears the loading indicator. On errorCode 0 it stores
 * latitude and longitude as strings on the fragment. A null or failed fix keeps the previous
 * coordinates, but the list is refreshed in every case.
 */
package com.zalravo.plugin.order.source.returnsource

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

internal class OnLocationChangedListener(private val callBack: LocationPermissionCallBack) : AMapLocationListener {

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        callBack.fragment.hideLoading()
        if (null != amapLocation) {
            if (0 == amapLocation.errorCode) {
                callBack.fragment.currentLat = amapLocation.latitude.toString() + ""
                callBack.fragment.currentLng = amapLocation.longitude.toString() + ""
            }
        }
        callBack.fragment.swipeRefreshMoreLayout?.onAutoRefresh()
    }

}
