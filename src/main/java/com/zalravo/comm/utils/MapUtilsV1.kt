/*
 * Builds deep-link URIs for driving routes in Tencent, GaoDe and Baidu Maps and starts them with a
 * VIEW intent, alongside an install check and a coordinate conversion. Each open method first
 * checks installation with isAppInstalled and shows a toast instead when the app is absent. Any
 * exception from building or launching becomes a failure toast, so callers never receive one.
 * Coordinates arrive as strings and are appended as given.
 */
package com.zalravo.comm.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtilsV1 {

    /**
     * These package names serve the install checks and, for GaoDe only, pin the intent to one app.
     */
    const val PN_TENCENT_MAP = "com.tencent.map" // 腾讯地图包名
    const val PN_GAODE_MAP = "com.autonavi.minimap" // 高德地图包名
    const val PN_BAIDU_MAP = "com.baidu.BaiduMap" // 百度地图包名

    /**
     * 打开腾讯地图导航
     */
    @JvmStatic
    fun openTencentNavi(
        context: Context, slat: String?, slon: String?, sname: String?,
        dlat: String?, dlon: String?, dname: String?
    ) {

        try {
            if (isAppInstalled( context, PN_TENCENT_MAP)) {
                // A start point is added only when slat is neither null, empty nor "0"; slon is
                // not checked. For example, slat "0" gives a route with a destination only.
                var sb = StringBuilder()
                //T驾车路线规划
                sb.append("qqmap://map/routeplan?type=drive")
                //起点
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    sb.append("&fromcoord=").append(slat).append(",").append(slon)
                    if (!TextUtils.isEmpty(sname)) {
                        sb.append("&from=").append(sname)
                    }
                }
                //终点
                sb.append("&tocoord=").append(dlat).append(",").append(dlon)
                // An empty dname means no &to parameter at all, unlike GaoDe and Baidu, which
                // substitute a fixed label.
                if (!TextUtils.isEmpty(dname)) {
                    sb.append("&to=").append(dname)
                }
                // No package is set, so any app handling the qqmap scheme may receive this. An
                // unresolved intent throws on startActivity and lands in the catch below.
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(sb.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装腾讯地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开腾讯地图失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 打开高德地图导航
     */
    @JvmStatic
    fun openGaoDeNavi(
        context: Context, slat: String?, slon: String?, sname: String?,
        dlat: String?, dlon: String?, dname: String?
    ) {
        try {
            if (isAppInstalled( context, PN_GAODE_MAP)) {
                var sb = StringBuilder()
                sb.append("amapuri://route/plan?sourceApplication=maxuslife")
                //起点
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    // Unlike Tencent, which omits an empty name, an empty sname here is replaced
                    // with a fixed start label.
                    sb.append("&sname=").append(if (TextUtils.isEmpty(sname)) "起始地" else sname)
                    sb.append("&slat=").append(slat).append("&slon=").append(slon)
                }
                //终点
                sb.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                sb.append("&dname=").append(if (TextUtils.isEmpty(dname)) "目的地" else dname)
                sb.append("&dev=0")
                sb.append("&t=0")
                val intent: Intent = Intent("android.intent.action.VIEW")
                // Pinning the package means only GaoDe can handle the intent, even if another app
                // registers the amapuri scheme.
                intent.setPackage(PN_GAODE_MAP)
                intent.data = Uri.parse(sb.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装高德地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开高德地图失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 打开百度地图导航
     */
    @JvmStatic
    fun openBaiDuNavi(
        context: Context, slat: String?, slon: String?, sname: String?,
        dlat: String?, dlon: String?, dname: String?
    ) {
        try {
            if (isAppInstalled(context, PN_BAIDU_MAP)) {
                var sb = StringBuilder()
                sb.append("baidumap://map/direction?mode=driving")
                //起点
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    // Baidu takes the name and coordinates in one value,
                    // name:label|latlng:lat,lon, for both origin and destination.
                    sb.append("&origin=name:").append(
                        if (TextUtils.isEmpty(
                                sname
                            )
                        ) "起始地" else sname
                    ).append("|latlng:").append(slat).append(",").append(slon)
                }
                //终点
                sb.append("&destination=name:").append(
                    if (TextUtils.isEmpty(dname)) "目的地" else dname
                ).append("|latlng:").append(dlat).append(",").append(dlon)
                // The coordinates are declared as gcj02 and sent unchanged; gaoDeToBaidu is not
                // applied on this path.
                sb.append("&coord_type=gcj02")
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(sb.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装百度地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开百度地图失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 高德转换百度经纬度
     */
    @JvmStatic
    fun gaoDeToBaidu(gdLat: Double, gdLon: Double): DoubleArray {
        // Takes latitude then longitude and returns the same order, index 0 latitude and index 1
        // longitude. Internally longitude is x and latitude is y. The point goes to polar form, is
        // nudged by small sine and cosine terms and is shifted by fixed offsets.
        var bd_lat: Double
        var bd_lon: Double
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        val x = gdLon
        val y = gdLat
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
        val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        bd_lon = z * cos(theta) + 0.0065
        bd_lat = z * sin(theta) + 0.006
        return doubleArrayOf(bd_lat, bd_lon)
    }

    /**
     * 检测是否安装
     */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws when the package is not found. Any exception, not only that one,
        // is reported as not installed.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
