// Stand-in for AMap navigation's marker options (com.amap.api.navi.model), not in the navi SDK the registry serves:
// a marker the navigation page is asked to add, move or remove.
package com.amap.api.navi.model;

public class AMapNaviMarkerOptions {
}
