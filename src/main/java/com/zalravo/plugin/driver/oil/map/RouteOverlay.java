/*
 * Base overlay that owns the markers and polylines a route adds to an AMap. Subclasses set mAMap
 * and call addStationMarker, addPolyLine or addCustomePolyLine, which add to the map and record
 * each non-null result in stationMarkers or allPolyLines. removeFromMap later removes the start
 * and end markers and everything in those lists. getRouteWidth and getDriveColor supply defaults
 * that subclasses may override.
 */
package com.zalravo.plugin.driver.oil.map;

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
import com.zalravo.plugin.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线Overlay类，此类用于在地图上面绘制驾车、步行和公交路线
 */
public class RouteOverlay {

    /**
     * Node markers in the order they were added; removeFromMap takes them off the map but does not
     * empty this list.
     */
    protected List<Marker> stationMarkers = new ArrayList<Marker>();
    private Context mContext;
    protected AMap mAMap;

    protected Marker startMarker;
    protected Marker endMarker;
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();

    /**
     * Read by subclasses when they build node markers, so it also controls markers added after
     * setNodeIconVisibility.
     */
    protected boolean nodeIconVisible = true;
    private Bitmap startBit, endBit, busBit, walkBit, driveBit;


    public RouteOverlay(Context context) {
        this.mContext = context;

    }

    /**
     * 移除起终点、节点图标和路线。
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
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
     * Recycles each bitmap and sets it to null, so a repeated call skips any that are already
     * released.
     */
    private void destroyBit() {
        if (startBit != null) {
            startBit.recycle();
            startBit = null;
        }
        if (endBit != null) {
            endBit.recycle();
            endBit = null;
        }
        if (busBit != null) {
            busBit.recycle();
            busBit = null;
        }
        if (walkBit != null) {
            walkBit.recycle();
            walkBit = null;
        }
        if (driveBit != null) {
            driveBit.recycle();
            driveBit = null;
        }
    }

    /**
     * 返回驾车路段节点的图标
     *
     * @return 驾车路段节点的图标
     */
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.oil_map_marker_blue);
    }

    /**
     * Stores the flag for future node markers and applies it to every existing one; errors are
     * printed, not thrown.
     */
    public void setNodeIconVisibility(boolean visible) {
        try {
            nodeIconVisible = visible;
            if (stationMarkers != null && stationMarkers.size() > 0) {
                for (int i = 0; i < stationMarkers.size(); i++) {
                    stationMarkers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 添加站点图标。
     */
    protected void addStationMarker(MarkerOptions options) {
        // mAMap must already be set. A marker that the map does not return is not tracked, so
        // removeFromMap cannot remove it.
        if (options == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    // 设置纹理 通过下面一个函数来修改画线的纹理
    protected void addCustomePolyLine(PolylineOptions mPolyOptions, int colorText) {
        if (mPolyOptions == null) {
            return;
        }
        // 添加纹理贴图
        List<BitmapDescriptor> bitmaps = new ArrayList<BitmapDescriptor>();
        // colorText is a drawable resource id used as the only texture, and the width of 50
        // replaces whatever width the caller set.
        bitmaps.add(BitmapDescriptorFactory.fromResource(colorText));
        mPolyOptions.setCustomTextureList(bitmaps);
        mPolyOptions.width(50);
        Polyline polyline = mAMap.addPolyline(mPolyOptions);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected void addPolyLine(PolylineOptions options, String color) {
        if (options == null) {
            return;
        }
        Polyline polyline = null;
        // A null or empty colour falls back to the built-in colour. A malformed string makes
        // Color.parseColor throw IllegalArgumentException, and the width is fixed at 16 in both
        // branches.
        if (TextUtils.isEmpty(color)) {
            polyline = mAMap.addPolyline(options.
                    width(16).color(Color.parseColor("#537edc")));
        } else {
            polyline = mAMap.addPolyline(options.
                    width(16).color(Color.parseColor(color)));
        }
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * Defaults that subclasses use when preparing polyline options; DrivingRouteOverlay overrides
     * the width.
     */
    protected float getRouteWidth() {
        return 18f;
    }

    protected int getDriveColor() {
        return Color.parseColor("#59B748");
    }


}
