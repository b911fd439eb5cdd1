/*
 * Implements every INaviInfoCallback event with a single log line and no other action. Subclasses,
 * such as the one in AMapLBSHelper.startNavi, override only the events they need and call super to
 * keep the logging. The stored context is used only to build the views the navigation page
 * requests.
 */
package com.allevel.kunlunjyk.lbs.amap;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;

public class SimpleNaviInfoCallback implements INaviInfoCallback {
    /**
     * Used only to construct the placeholder views returned by the three view hooks.
     */
    private final Context context;
    public static final String TAG = "SimpleNaviInfoCallback";

    public SimpleNaviInfoCallback(Context context) {
        this.context = context;
    }

    /**
     * Each view hook returns a new, empty View built from the stored context on every call, never
     * null.
     */
    @Override
    public View getCustomMiddleView() {
        Log.i(TAG, "getCustomMiddleView");
        return new View(context);
    }

    @Override
    public View getCustomNaviBottomView() {
        Log.i(TAG, "getCustomNaviBottomView");
        return new View(context);
    }

    @Override
    public View getCustomNaviView() {
        Log.i(TAG, "getCustomNaviView");
        return new View(context);
    }

    /**
     * Only the two failure events log at error level; every other event logs at info level.
     */
    @Override
    public void onInitNaviFailure() {
        Log.e(TAG, "onInitNaviFailure");
    }

    @Override
    public void onGetNavigationText(String text) {
        Log.i(TAG, "onGetNavigationText text:" + text);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        Log.i(TAG, "onLocationChange location:" + location);
    }

    @Override
    public void onArriveDestination(boolean isEmulaterNavi) {
        Log.i(TAG, "onArriveDestination isEmulaterNavi:" + isEmulaterNavi);
    }

    @Override
    public void onStartNavi(int type) {
        Log.i(TAG, "onStartNavi type:" + type);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        Log.i(TAG, "onCalculateRouteSuccess ids:" + ids);
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        Log.e(TAG, "onCalculateRouteFailure errorInfo:" + errorInfo);
    }

    @Override
    public void onReCalculateRoute(int type) {
        Log.i(TAG, "onReCalculateRoute type:" + type);
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
        Log.i(TAG, "onArrivedWayPoint wayID:" + wayID);
    }

    @Override
    public void onMapTypeChanged(int mapType) {
        Log.i(TAG, "onMapTypeChanged mapType:" + mapType);
    }

    @Override
    public void onNaviDirectionChanged(int naviMode) {
        Log.i(TAG, "onNaviDirectionChanged naviMode:" + naviMode);
    }

    @Override
    public void onDayAndNightModeChanged(int mode) {
        Log.i(TAG, "onDayAndNightModeChanged mode:" + mode);
    }

    @Override
    public void onBroadcastModeChanged(int mode) {
        Log.i(TAG, "onBroadcastModeChanged mode:" + mode);
    }

    @Override
    public void onScaleAutoChanged(boolean enable) {
        Log.i(TAG, "onScaleAutoChanged enable:" + enable);
    }

    /**
     * Leaving the page is only logged here. No caller is told unless a subclass overrides this
     * method.
     */
    @Override
    public void onExitPage(int pageType) {
        Log.i(TAG, "onExitPage pageType:" + pageType);
    }

    @Override
    public void onStrategyChanged(int strategy) {
        Log.i(TAG, "onStrategyChanged strategy:" + strategy);
    }

    @Override
    public void onStopSpeaking() {
        Log.i(TAG, "onStopSpeaking");
    }
}
