/*
 * Handles ZYZX.openLocation: it asks for location permission through AMapLBSHelper and, once
 * permission is granted, starts AMap navigation between a start and an end coordinate taken from
 * the request. Success is reported only from the granted branch inside the permission callback, so
 * the reply arrives only after the permission result.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.allevel.kunlunjyk.lbs.amap.AMapLBSHelper;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;

import java.util.concurrent.Executor;

public class OpenLocationBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "OpenLocationBridgeExt";

    /**
     * The four coordinates are bound as primitive doubles from startLat, startLon, endLat and
     * endLon. LatLng takes latitude first, so startLat 39.9 with startLon 116.4 becomes
     * LatLng(39.9, 116.4).
     */
    @ActionFilter("ZYZX.openLocation")
    public void openLocation(
            @BindingId String id,
            @BindingNode(App.class) App app,
            @BindingNode(Page.class) Page page,
            @BindingApiContext ApiContext apiContext,
            @BindingExecutor(ExecutorType.UI) Executor uiExecutor,
            @BindingRequest JSONObject params,
            @BindingParam("startLat") double startLat,
            @BindingParam("startLon") double startLon,
            @BindingParam("endLat") double endLat,
            @BindingParam("endLon") double endLon,
            @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "openLocation id: " + id
                + "\napp: " + app
                + "\npage: " + page
                + "\napiContext: " + apiContext
                + "\nexecutor: " + uiExecutor
                + "\nparams: " + params
                + "\nstartLat: " + startLat
                + "\nstartLon: " + startLon
                + "\nendLat: " + endLat
                + "\nendLon: " + endLon
                + "\ncallback: " + callback);
        Activity activity = apiContext.getActivity();
        // Returns without a callback when no Activity is attached, since both the permission
        // request and navigation need one.
        if (activity == null) {
            return;
        }
        AMapLBSHelper.requestPermission(activity, 1, new AMapLBSHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // When permission is refused nothing is sent back, so the caller's callback stays
                // unanswered in that case.
                if (granted){
                    LatLng startPoi = new LatLng(startLat, startLon);
                    LatLng endPoi = new LatLng(endLat, endLon);

                    // The wall-clock difference around startNavi measures only how long that call
                    // takes to return. The string returned by showIfDebug is what gets logged.
                    long startTime = System.currentTimeMillis();
                    AMapLBSHelper.startNavi(activity, startPoi, endPoi);
                    Log.d(TAG, XExt.showIfDebug("startNavi cost:" + (System.currentTimeMillis() - startTime)));
                    XExt.bridgeSuccess(callback);
                }
            }
        });
    }
}
