package com.zalravo.plugin.driver.oil

import android.graphics.Color
import android.graphics.Point
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.calvidor.lib.utils.UtilLog
import kotlin.math.abs

private const val TAG = "DeliverAddressEditActivityUtil"

fun MapView.getMapCenterPoint(): LatLng {
    val aMap = map
    // Center of this view in its parent's coordinates, e.g. x=0 and width 1080 gives 540.
    val lX = (x + (right - left) / 2).toInt()
    val lY = (y + (bottom - top) / 2).toInt()
    val projection = aMap.projection
    UtilLog.e(TAG, "getMapCenterPoint:  aMap = $aMap, lX = $lX , lY = $lY")
    return projection.fromScreenLocation(Point(lX, lY))
}


fun DistrictResult?.getDistrictItem(areaCode: String): DistrictItem? {

    UtilLog.e(TAG, "areaCode = $areaCode")
    if (this == null) {
        return null
    }
    var districtItem: DistrictItem? = null
    if (district.size == 1) {
        districtItem = district[0]
    } else if (district.size > 1) {
        // With several districts, the one whose adcode matches is used, falling back to the first;
        // an empty list yields null.
        districtItem = district.firstOrNull { it.adcode == areaCode }

        if (districtItem == null) {
            districtItem = district[0]
        }
    }
    return districtItem
}



fun DistrictItem.parseData(): List<List<LatLng>>? {
    val districtBoundary = districtBoundary()
    if (districtBoundary == null || districtBoundary.isEmpty()) return null
    val result = ArrayList<List<LatLng>>()
    for (s in districtBoundary) {
        val bds: List<LatLng> = ArrayList()
        var center: LatLng? = null
        var isFirst = true
        // dropLastWhile removes the empty piece left by a trailing ";", so it never reaches the
        // number parsing.
        for (str in s.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
            val strArray = str.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (isFirst) {
                center = LatLng(strArray[1].toDouble(), strArray[0].toDouble())
                isFirst = false
            }
            (bds as ArrayList).add(LatLng(strArray[1].toDouble(), strArray[0].toDouble()))
        }
        // center is set only when the ring had at least one point, so rings with no points are
        // left out of the result.
        if (center == null) {
            continue
        }

        (result as ArrayList).add(bds)
    }
    return result
}


fun List<List<LatLng>>.isContain(mapCenterPoint: LatLng): Boolean {
    for (list in this) {

        // x holds latitude and y longitude; the test is symmetric, so only consistency matters.
        val isPtInPoly = isPtInPoly(Point2D(mapCenterPoint.latitude, mapCenterPoint.longitude),
            list.map { Point2D(it.latitude, it.longitude) })
        // A point inside any one ring is enough.
        if (isPtInPoly) return isPtInPoly
    }
    return false

}

/**
 * @description 判断点是否在多边形内
 * @param point 检测点
 * @param pts 多边形的顶点
 * @return 点在多边形内返回true,否则返回false
 */
 private fun isPtInPoly(point: Point2D, pts: List<Point2D>): Boolean {
    val N = pts.size
    var intersectCount = 0 //cross points count of x
    var precision = 2e-10 //浮点类型计算时候与0比较时候的容差
    var p1: Point2D //neighbour bound vertices
    var p2: Point2D

    p1 = pts[0] //left vertex
    // Walks every edge once: i % N wraps the last edge back to pts[0], so the ring need not repeat
    // its first vertex. An empty list throws on pts[0].
    for (i in 1..N) { //check all rays
        if (point == p1) {
            return true //p is an vertex
        }

        p2 = pts[i % N] //right vertex
        if (point.x < Math.min(p1.x, p2.x) || point.x > Math.max(p1.x, p2.x)) { //ray is outside of our interests
            p1 = p2
            continue //next ray left point
        }

        if (point.x > Math.min(p1.x, p2.x) && point.x < Math.max(p1.x, p2.x)) { //ray is crossing over by the algorithm (common part of)
            if (point.y <= Math.max(p1.y, p2.y)) { //x is before of ray
                if (p1.x == p2.x && point.y >= Math.min(p1.y, p2.y)) { //overlies on a horizontal ray
                    return true
                }

                if (p1.y == p2.y) { //ray is vertical
                    if (p1.y == point.y) { //overlies on a vertical ray
                        return true
                    } else { //before ray
                        ++intersectCount
                    }
                } else { //cross point on the left side
                    var xinters: Double =
                        (point.x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x) + p1.y //cross point of y
                    // A point within the tolerance of an edge counts as inside.
                    if (abs(point.y - xinters) < precision) { //overlies on a ray
                        return true
                    }

                    if (point.y < xinters) { //before ray
                        ++intersectCount
                    }
                }
            }
        } else { //special case when ray is crossing through the vertex
            // When the ray passes exactly through vertex p2, it counts once if p1 and p3 lie on
            // opposite sides (a real crossing) and twice if on the same side (a touch), which
            // keeps the parity right.
            if (point.x == p2.x && point.y <= p2.y) { //p crossing over p2
                val p3: Point2D = pts[(i + 1) % N] //next vertex
                if (point.x >= Math.min(p1.x, p3.x) && point.x <= Math.max(p1.x, p3.x)) { //p.x lies between p1.x & p3.x
                    ++intersectCount
                } else {
                    intersectCount += 2
                }
            }
        }
        p1 = p2 //next ray left point
    }
    if (intersectCount % 2 == 0) { //偶数在多边形外
        return false
    } else { //奇数在多边形内
        return true
    }
}


fun List<List<LatLng>>.addPolygon(aMap: AMap) {
    for (list in this) {
        val barLine = PolygonOptions()
        barLine.addAll(list)
        barLine.fillColor(Color.TRANSPARENT)
        barLine.strokeColor(Color.parseColor("#3393e4"))
        // This later call replaces the transparent fill; the colour is ARGB, with 0x26 as its
        // alpha.
        barLine.fillColor(Color.parseColor("#264985db"))
        barLine.strokeWidth(6f)
        aMap.addPolygon(barLine)
    }

}
