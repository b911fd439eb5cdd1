/*
 * Keeps track of what a route draws on an AMap (start and end markers, station markers and
 * polylines) so that all of it can be taken off the map together. The add methods put markers and
 * lines on mAMap and record each non-null result in stationMarkers or allPolyLines. removeFromMap
 * later goes through those lists and the start and end markers, removes each one from the map, and
 * then recycles the held bitmaps. The protected getters supply the icon, color and width for a
 * driving route, and subclasses can override them. mAMap has to be set before any add method is
 * called.
 */
package com.zalravo.tracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条驾车路线的util
 *
 */
public class RouteOverlay {
    protected AMap mAMap;// 地图对象
    protected Marker startMarker;// 起点标记
    protected Marker endMarker;// 终点标记
    protected List<Marker> stationMarkers = new ArrayList<Marker>();// 公交、驾车换乘标记列表
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();// 所有节点的走路、公交和驾车绘制的路线列表
    /**
     * Stores the visibility last passed to setNodeIconVisibility, which also applies it to the
     * markers already in stationMarkers.
     */
    protected boolean nodeIconVisible = true;// 节点气泡是否显示
    private Context mContext;
    private Bitmap startBit, endBit, busBit, walkBit, driveBit;

    /**
     * 通过此构造函数创建驾车路线图层。
     *
     * @param context 当前activity。
     */
    public RouteOverlay(Context context
    ) {
        mContext = context;
    }

    /**
     * 去掉线路上所有节点
     */
    public void removeFromMap() {
        if (null != startMarker) {
            startMarker.remove();
        }
        if (null != endMarker) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        destroyBit();
    }

    /**
     * Each bitmap is recycled and its field set to null, so calling this again skips the bitmaps
     * that are already freed instead of recycling them twice.
     */
    private void destroyBit() {
        if (null != startBit) {
            startBit.recycle();
            startBit = null;
        }
        if (null != endBit) {
            endBit.recycle();
            endBit = null;
        }
        if (null != busBit) {
            busBit.recycle();
            busBit = null;
        }
        if (null != walkBit) {
            walkBit.recycle();
            walkBit = null;
        }
        if (null != driveBit) {
            driveBit.recycle();
            driveBit = null;
        }
    }

    /**
     * 自定义车节点图标
     *
     */
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.amap_car);
    }

    /**
     * 自定义驾车路线的颜色的接口，返回自定义的颜色。
     *
     */
    protected int getDriveColor() {
        return Color.parseColor("#59B748");
    }

    /**
     * 自定义驾车路线的宽度的接口，返回自定义宽度的数值。
     *
     * @return 自定义宽度的数值
     */
    protected float getRouteWidth() {
        return 18f;
    }

    /**
     * 设置节点marker是否可见
     *
     * @param visible 是否可见
     */
    public void setNodeIconVisibility(boolean visible) {
        // Any Throwable raised while updating markers is printed and swallowed. If this fails part
        // way, the flag stays set and only the markers before the failure are changed.
        try {
            nodeIconVisible = visible;
            if (stationMarkers != null && stationMarkers.size() > 0) {
                for (int i = 0; i < stationMarkers.size(); i++) {
                    Marker marker = stationMarkers.get(i);
                    marker.setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加站点图标。
     */
    protected void addStationMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        // Only markers that the map actually returns are recorded, so removeFromMap never meets a
        // null entry.
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    /**
     * 用自定义纹理绘制两个坐标点之间的线段。
     */
    protected void addCustomePolyLine(PolylineOptions polylineOptions, int backageId) {
        if (polylineOptions == null) {
            return;
        }
        // The texture comes from the drawable resource backageId and is applied as a one-item
        // custom texture list.
        List<BitmapDescriptor> customTextureList = new ArrayList<BitmapDescriptor>();
        customTextureList.add(BitmapDescriptorFactory
                .fromResource(backageId));
        polylineOptions.setCustomTextureList(customTextureList);
        // Width 50 replaces any width already set on the options, so textured lines come out wider
        // than the 16 used by addPolyLine.
        polylineOptions.width(50);
        Polyline polyline = mAMap.addPolyline(polylineOptions);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }

    }

    /**
     * 绘制两个坐标点之间的线。
     */
    protected void addPolyLine(PolylineOptions polylineOptions, String colorStr) {
        if (polylineOptions == null) {
            return;
        }
        // A null or empty colorStr falls back to #537edc. Otherwise Color.parseColor reads it and
        // throws IllegalArgumentException for a string it cannot parse, such as "green-ish".
        if (TextUtils.isEmpty(colorStr)) {
            polylineOptions.width(16).color(
                    Color.parseColor("#537edc"));
        } else {
            polylineOptions.width(16)
                    .color(Color.parseColor(colorStr));
        }
        Polyline polyline = mAMap.addPolyline(polylineOptions);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }
}
