/*
 * Handles the location-permission result for OrderReturnSourceFragment. When permission is
 * granted, it starts a single location fix whose result refreshes the list. When permission is
 * refused, it refreshes at once with whatever coordinates the fragment already holds.
 */
package com.zalravo.plugin.order.source.returnsource

import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.utils.LocationUtil

internal class LocationPermissionCallBack(val fragment: OrderReturnSourceFragment) : PermissionCallBack() {
    override fun onHasPermission() {
        // The client is built once and stored on the fragment, and later grants reuse it to start
        // another fix.
        if (fragment.mLocationClient == null) {
            fragment.mLocationClient = LocationUtil.getSingleLocationClient(
                    AppCacheManager.getApplication(),
                    OnLocationChangedListener(this))
        } else {
            fragment.mLocationClient?.startLocation()
        }
    }

    override fun onFailedPermission() {
        super.onFailedPermission()
        fragment.swipeRefreshMoreLayout?.onAutoRefresh()
    }
}
