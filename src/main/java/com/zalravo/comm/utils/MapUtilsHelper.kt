/*
 * Shows a chooser of three map apps for driving directions and launches the picked one through
 * MapUtilsV1, using the route stored in this object's fields. The fields are read when the user
 * taps an entry, not when open is called, so they must be set before that tap. Each entry's label
 * comes from an install check. The click handler dispatches on that exact label text, so the
 * labels and the when-branches must stay in step.
 */
package com.zalravo.comm.utils

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class MapUtilsHelper {

    /**
     * Run right after a navigation call for an installed app. The MapUtilsV1 methods catch their
     * own failures, so this also runs when the map app failed to open.
     */
    var bolck: Runnable? = null

    /**
     * Start coordinates are kept as strings; MapUtilsV1 adds a start point only when slat is
     * non-empty and not exactly "0".
     */
    var slat: String? = null
    var slon: String? = null
    var sname: String? = null

    var dlat: String? = null
    var dlon: String? = null
    var dname: String? = null

    /**
     * A null activity does nothing: no dialog and no toast.
     */
    fun open(activity: FragmentActivity?) {
        activity?.let { it ->
            var mapName = mutableListOf<String>()
            // The order of the adds fixes the dialog order: Tencent, then GaoDe, then Baidu.
            mapName.add(
                if (
                    MapUtilsV1.isAppInstalled(
                        activity,
                        MapUtilsV1.PN_TENCENT_MAP
                    )
                ) {
                    "腾讯地图"
                } else {
                    "腾讯地图(未安装)"
                }
            )

            mapName.add(
                if (
                    MapUtilsV1.isAppInstalled(
                        activity,
                        MapUtilsV1.PN_GAODE_MAP
                    )
                ) {
                    "高德地图"
                } else {
                    "高德地图(未安装)"
                }
            )

            mapName.add(
                if (
                    MapUtilsV1.isAppInstalled(
                        activity,
                        MapUtilsV1.PN_BAIDU_MAP
                    )
                ) {
                    "百度地图"
                } else {
                    "百度地图(未安装)"
                }
            )
            // Dispatch goes by label text, not by the index which; an uninstalled label only shows
            // a toast and never runs bolck.
            ChooseDialogV1.instance(mapName)
                .setClick { text, which ->
                    when (text) {
                        "腾讯地图(未安装)" -> Toast.makeText(
                            activity,
                            "请先去应用市场安装此APP", Toast.LENGTH_SHORT
                        ).show()
                        "高德地图(未安装)" -> Toast.makeText(
                            activity,
                            "请先去应用市场安装此APP", Toast.LENGTH_SHORT
                        ).show()
                        "百度地图(未安装)" -> Toast.makeText(
                            activity,
                            "请先去应用市场安装此APP", Toast.LENGTH_SHORT
                        ).show()
                        "腾讯地图" -> {
                            // Null names get defaults here, but an empty string passes through;
                            // for example, sname "" reaches the open method, where GaoDe and Baidu
                            // swap in their own start label and Tencent drops the name.
                            MapUtilsV1.openTencentNavi(
                                activity,
                                slat,
                                slon,
                                sname ?: "我的位置",
                                dlat,
                                dlon,
                                dname ?: "目的地"
                            )
                            bolck?.run()
                        }
                        "高德地图" -> {
                            MapUtilsV1.openGaoDeNavi(
                                activity,
                                slat,
                                slon,
                                sname ?: "我的位置",
                                dlat,
                                dlon,
                                dname ?: "目的地"
                            )
                            bolck?.run()
                        }
                        "百度地图" -> {
                            MapUtilsV1.openBaiDuNavi(
                                activity,
                                slat,
                                slon,
                                sname ?: "我的位置",
                                dlat,
                                dlon,
                                dname ?: "目的地"
                            )
                            bolck?.run()
                        }
                    }
                }
                .show(it)
        }
    }

}
