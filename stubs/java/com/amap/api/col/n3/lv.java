// Stand-in for an internal helper of AMap navigation (com.amap.api.col.n3), not in the navi SDK the registry serves:
// whether a coordinate is a real one (latitude within ±90, longitude within ±180, not 0/0).
package com.amap.api.col.n3;

import com.amap.api.navi.model.NaviLatLng;

public class lv {
    public static boolean a(NaviLatLng latLng) {
        if (latLng == null) {
            return false;
        }
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
    }
}
