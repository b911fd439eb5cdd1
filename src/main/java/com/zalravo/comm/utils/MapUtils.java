/*
 * Starts a route in one of two third-party map apps. Each open method checks with isInstallByread
 * that the app's package is present, builds a URI in that app's scheme from the given coordinates
 * and names, and sends a VIEW intent restricted to that package. When the package is missing, it
 * shows a short toast instead. gaoDeToBaidu converts a coordinate pair from the first app's system
 * to the second's.
 */
package com.zalravo.comm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class MapUtils {
    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 高德地图包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 使用高德地图APP进行导航
     */
    public static void openGaoDeNavi(Context context, String orginLat, String orginLon, String orginName, String endLat, String endLon, String endName) {
        boolean isInstall = isInstallByread(context, PN_GAODE_MAP);
        if (isInstall) {
            StringBuilder stringBuilder = new StringBuilder()
                    .append("amapuri://route/plan?sourceApplication=maxuslife");
            // The origin block is added only when the start latitude is non-empty and not "0";
            // otherwise the URI carries only the destination.
            if (!TextUtils.isEmpty(orginLat) && !TextUtils.equals("0", orginLat)) {
                if (TextUtils.isEmpty(orginName)) {
                    // An empty start name is replaced with a fixed default label, so the name
                    // parameter is never blank.
                    orginName = "起始地";
                }
                stringBuilder.append("&sname=").append(orginName).append("&slat=")
                        .append(orginLat).append("&slon=").append(orginLon);
            }
            if (TextUtils.isEmpty(endName)) {
                endName = "目的地";
            }
            // With end 31.2, 121.5 named X, the URI ends in
            // "&dlat=31.2&dlon=121.5&dname=X&dev=0&t=0"; values are appended as given, without
            // encoding.
            stringBuilder.append("&dlat=").append(endLat).append("&dlon=").append(endLon)
                    .append("&dname=").append(endName)
                    .append("&dev=0&t=0");
            Intent intent = new Intent("android.intent.action.VIEW");
            // setPackage limits resolution to that one app, so no chooser appears.
            intent.setPackage(PN_GAODE_MAP);
            intent.setData(Uri.parse(stringBuilder.toString()));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "没有安装高德地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param context     上下文对象
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallByread(Context context, String packageName) {
        // Returns true only when getPackageInfo finds the package; NameNotFoundException leaves
        // packageInfo null.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 使用百度地图APP进行导航
     */
    public static void openBaiDuNavi(Context context, String orginLat, String orginLon, String orginName, String endLat, String endLon, String endName) {
        boolean isInstall = isInstallByread(context, PN_BAIDU_MAP);
        if (isInstall) {
            StringBuilder stringBuilder = new StringBuilder()
                    .append("baidumap://map/direction?mode=driving&");
            // Same origin rule as above; the fragment has the form
            // "origin=latlng:LAT,LON|name:NAME" and follows the "&" that already ends the base
            // string.
            if (!TextUtils.isEmpty(orginLat) && !TextUtils.equals("0", orginLat)) {
                if (TextUtils.isEmpty(orginName)) {
                    orginName = "起始地";
                }
                stringBuilder.append("origin=latlng:").append(orginLat)
                        .append(",").append(orginLon).append("|name:").append(orginName);
            }
            if (TextUtils.isEmpty(endName)) {
                endName = "目的地";
            }
            // The destination is always appended with its own leading "&", using the default label
            // when endName is empty.
            stringBuilder.append("&destination=latlng:").append(endLat)
                    .append(",").append(endLon).append("|name:").append(endName);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage(PN_BAIDU_MAP);
            intent.setData(Uri.parse(stringBuilder.toString()));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "没有安装百度地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 高德地图坐标转百度坐标
     */
    public static double[] gaoDeToBaidu(double gaoDeLng, double gaoDeLat) {
        double[] baidu_Coord = new double[2];
        double bd_lon;
        double bd_lat;
        // The pair is treated as Cartesian (x = longitude, y = latitude) and turned into radius z
        // and angle theta with small sine and cosine corrections. It is then converted back and
        // shifted by fixed offsets; index 0 of the result is longitude and index 1 is latitude.
        double x = gaoDeLng, y = gaoDeLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        baidu_Coord[0] = bd_lon;
        baidu_Coord[1] = bd_lat;
        return baidu_Coord;
    }
}
