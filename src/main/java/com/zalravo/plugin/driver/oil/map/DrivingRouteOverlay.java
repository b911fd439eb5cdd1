/*
 * Draws a driving route from a DrivePath onto an AMap and keeps track of what it added so it can
 * be removed later. The constructor only stores the map, path and through points. addToMap walks
 * each DriveStep: it puts a node marker at the step's first point, appends every point to one
 * PolylineOptions and collects the traffic (TMC) segments. It then adds the through-point markers
 * and draws the line in one of two styles. Markers and lines go into lists shared with
 * RouteOverlay, which removeFromMap walks to take everything off the map. Static helpers measure
 * the distance between coordinates and interpolate a point along a segment.
 */
package com.zalravo.plugin.driver.oil.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.zalravo.plugin.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条驾车路线的覆盖物类。
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * Every point of every step, in route order; a new list is built on each addToMap call.
     */
    private List<LatLng> mLatLngsOfPath;
    /**
     * Traffic status segments from all steps, in step order; replaced by a new list on each
     * addToMap call.
     */
    private List<TMC> tmcs;
    /**
     * Through-point markers added by addThroughPointMarker; only removeFromMap empties this list.
     */
    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();
    private PolylineOptions mPolylineOptions;
    /**
     * Visibility given to each through-point marker when it is created.
     */
    private boolean throughPointMarkerVisible = true;

    /**
     * Returned by getRouteWidth and checked by addToMap, where 0 stops drawing; both drawing
     * branches later replace the width with 16 or 50.
     */
    private float mWidth = 25;

    private DrivePath drivePath;
    private List<LatLonPoint> throughPointList;

    /**
     * Only stores its inputs, and nothing is drawn until addToMap. throughPointList may be null or
     * contain null entries, which are skipped.
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,
                               List<LatLonPoint> throughPointList) {
        super(context);
        this.mAMap = amap;
        this.drivePath = path;

        this.throughPointList = throughPointList;
    }

    /**
     * 获取路线宽度
     *
     * @return
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    /**
     * 设置路线宽度
     *
     * @param width
     */
    public void setRouteWidth(float width) {
        mWidth = width;
    }

    /**
     * 增加路线到地图中
     */
    public void addToMap(String color, int colorText, int addType) {
        // The options are recreated before the guards, so each call starts a fresh line with
        // getDriveColor and getRouteWidth instead of appending to the previous points.
        initPolylineOptions();
        try {
            // Each guard returns silently with nothing drawn; a width set to 0 also disables
            // drawing.
            if (mAMap == null) {
                return;
            }
            if (mWidth == 0) {
                return;
            }
            if (drivePath == null) {
                return;
            }

            // Path points and traffic data are reset on every call, but the marker lists keep
            // growing across calls until removeFromMap.
            mLatLngsOfPath = new ArrayList<>();
            tmcs = new ArrayList<>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            LatLonPoint latLonPoint = null;
            List<TMC> tmCs = null;
            for (DriveStep driveStep : drivePaths) {
                List<LatLonPoint> latLonPoints = driveStep.getPolyline();
                tmCs = driveStep.getTMCs();
                // A null TMC list or an empty step polyline at get(0) throws here; the catch below
                // then stops the loop, and markers already added stay on the map.
                tmcs.addAll(tmCs);
                // 每个路段的第一个点作为该路段节点标记的位置
                latLonPoint = latLonPoints.get(0);
                addDrivingStationMarkers(driveStep, convertToLatLng(latLonPoint));
                // Steps are joined end to end, so steps of 3 and 4 points give a 7-point line.
                for (LatLonPoint latLonPoint2 : latLonPoints) {
                    mPolylineOptions.add(convertToLatLng(latLonPoint2));
                    mLatLngsOfPath.add(convertToLatLng(latLonPoint2));
                }
            }

            // Any start and end markers held by the base class are removed and nulled, so this
            // overlay draws no start or end marker.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addThroughPointMarker();

            // An addType of 1 draws a plain line in the given colour string, and 2 draws a
            // textured line from the drawable id colorText. Any other value draws no line but
            // keeps the markers.
            if (addType == 1) {
                addPolyLine(mPolylineOptions, color);
            } else if (addType == 2) {
                addCustomePolyLine(mPolylineOptions, colorText);
            }

        } catch (Throwable t) {
            // Failures, including an unparsable colour string in addPolyLine, are only printed.
            t.printStackTrace();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    /**
     * Copies latitude and then longitude from the service point into a map point.
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 添加路段节点标记，标题为方向和道路，内容为路段描述。
     */
    private void addDrivingStationMarkers(DriveStep driveStep, LatLng position) {
        // Visibility follows nodeIconVisible when the marker is created, so calling
        // setNodeIconVisibility before addToMap applies to new node markers. The 0.5 anchor
        // centres the icon on the step's first point.
        addStationMarker(new MarkerOptions()
                .position(position)
                .title("方向:" + driveStep.getAction()
                        + "\n道路:" + driveStep.getRoad())
                .snippet(driveStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(getDriveBitmapDescriptor()));
    }

    /**
     * 添加途经点标记
     */
    private void addThroughPointMarker() {
        // A null or empty list adds nothing, and null entries are skipped, so there can be fewer
        // markers than list entries.
        if (throughPointList != null && throughPointList.size() > 0) {
            Marker marker = null;
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latLonPoint = throughPointList.get(i);
                if (latLonPoint != null) {
                    marker = mAMap.addMarker((new MarkerOptions())
                            .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible)
                            .icon(getThroughPointBitDes())
                            .title("途经点"));
                    throughPointMarkerList.add(marker);
                }
            }
        }
    }

    /**
     * Loads the through-point icon from resources on each call; it is the same drawable the base
     * class uses for node markers.
     */
    private BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.oil_map_marker_blue);
    }

    /**
     * 去除DrivingRouteOveraly ，并且将路线上的标记也去除。
     */
    @Override
    public void removeFromMap() {
        // Base markers, lines and bitmaps are removed first; through-point markers are then
        // removed and their list is cleared.
        try {
            super.removeFromMap();
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static int calculateDistance(LatLng start, LatLng end) {
        // Passes longitude before latitude to match the four-argument overload.
        return calculateDistance(start.longitude, start.latitude, end.longitude, end.latitude);
    }

    /**
     * 根据两个经纬度数据 计算他们的实际距离
     *
     * @param longitudeA 经度A
     * @param latitudeA  纬度A
     * @param longitudeB 经度B
     * @param latitudeB  纬度B
     * @return 实际距离
     */
    public static int calculateDistance(double longitudeA, double latitudeA, double longitudeB, double latitudeB) {
        // Converts degrees to radians by multiplying by pi/180.
        double radLongitudeA = longitudeA * 0.01745329251994329;
        double radLatitudeA = latitudeA * 0.01745329251994329;
        double radLongitudeB = longitudeB * 0.01745329251994329;
        double radLatitudeB = latitudeB * 0.01745329251994329;
        double sinA = Math.sin(radLongitudeA);
        double sinB = Math.sin(radLatitudeA);
        double cosLon = Math.cos(radLongitudeA);
        double cosLat = Math.cos(radLatitudeA);
        double sinC = Math.sin(radLongitudeB);
        double sinD = Math.sin(radLatitudeB);
        double cosSinE = Math.cos(radLongitudeB);
        double cosSinF = Math.cos(radLatitudeB);
        // v1, v2 and v3 are the x, y and z differences between the two points taken as unit-sphere
        // vectors, so atan is the squared chord length between them.
        double v1 = cosLon * cosLat - cosSinE * cosSinF;
        double v2 = cosLat * sinA - cosSinF * sinC;
        double v3 = sinB - sinD;
        double atan = v1 * v1 + v2 * v2 + v3 * v3;
        double a = Math.sqrt(atan);
        // The asin of half the chord is half the central angle. The final factor turns that into
        // metres and the cast truncates, so identical points give 0.
        double asin = Math.asin(a / 2);
        return (int) (asin * 12742001.5798544);
    }

    // 根据两个坐标和距离，计算中间某一点的坐标  （距离单位 米）
    public static LatLng getPointForDis(LatLng from, LatLng to, double dis) {
        // percent is the wanted distance divided by the segment length; for example, 500 on a 2000
        // m segment gives 0.25 of the way. The interpolation is linear in degrees, a distance
        // longer than the segment goes past to, and equal endpoints make percent infinite or NaN.
        double disO = calculateDistance(from, to);
        double percent = dis / disO;
        return new LatLng((to.latitude - from.latitude) * percent + from.latitude, (to.longitude - from.longitude) * percent + from.longitude);
    }
}
