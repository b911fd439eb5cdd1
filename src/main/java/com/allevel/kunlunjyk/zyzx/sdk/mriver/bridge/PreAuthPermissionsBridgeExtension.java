/*
 * Handles ZYZX.preAuthPermissions. For each of the scopes camera, album and gps named in the
 * request, it asks for the matching Android permission and collects the answers into one JSON
 * object, then replies once with all of them. An AtomicInteger counts the outstanding requests:
 * each answer stores its result and decrements the count, and the answer that brings it to zero
 * sends the reply through launchMain. Camera and album answers are booleans. The gps answer is an
 * int code that also records whether a location provider was on when the request began.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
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
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 申请系统权限(回调的数据格式不同)
 */
public class PreAuthPermissionsBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "PreAuthPermBridgeExt";

    /**
     * Result type for the single-permission requests. It is true only when the library reports
     * every requested permission granted.
     */
    interface BoolCallback {
        void onResult(boolean granted);
    }

    /**
     * Result type for gps, carrying the code from 1 to 4 built in requestLocationPermissionsX.
     */
    interface IntCallback {
        void onResult(int granted);
    }

    @ActionFilter("ZYZX.preAuthPermissions")
    public void preAuthPermissions(
            @BindingId String id,
            @BindingNode(App.class) App app,
            @BindingNode(Page.class) Page page,
            @BindingApiContext ApiContext apiContext,
            @BindingExecutor(ExecutorType.UI) Executor uiExecutor,
            @BindingRequest JSONObject params,
            @BindingParam("scopes") String[] scopes,
            @BindingCallback BridgeCallback callback) {
        Log.i(TAG, "preAuthPermissions id: " + id
                + "\napp: " + app
                + "\npage:" + page
                + "\napiContext:" + apiContext
                + "\nexecutor:" + uiExecutor
                + "\nparams:" + params
                + "\nscopes:" + Arrays.toString(scopes)
                + "\ncallback:" + callback);
        // Arrays.asList wraps the bound array, so a null scopes throws NullPointerException here.
        // Each scope is tested with contains, so a duplicate such as ["camera","camera"] counts
        // only once.
        List<String> authList = Arrays.asList(scopes);
        JSONObject data = new JSONObject();
        final AtomicInteger counter = new AtomicInteger(0);
        Activity activity = apiContext.getActivity();
        if (activity == null) {
            return;
        }
        // Every expected answer is counted before any request starts, so an early answer cannot
        // bring the count to zero while other requests are still unsent. For example, scopes
        // [camera, gps] give a count of 2; the first answer takes it to 1, and only the second
        // answer sends the reply.
        if (authList.contains("camera")) {
            counter.incrementAndGet();
        }
        if (authList.contains("album")) {
            counter.incrementAndGet();
        }
        if (authList.contains("gps")) {
            counter.incrementAndGet();
        }
        
        
        final Runnable checkDone = new Runnable() {
            @Override
            public void run() {
                // Only the answer that takes the count to zero or below sends data. If scopes
                // names none of the three known values, no request runs, this line is never
                // reached and no reply is sent.
                if (counter.decrementAndGet() <= 0) {
                    launchMain(new Runnable() {
                        @Override
                        public void run() {
                            XExt.bridgeSuccess(callback, data);
                        }
                    });
                }
            }
        };
        
        if (authList.contains("camera")) {
            requestCameraPermissions(activity, new BoolCallback() {
                @Override
                public void onResult(boolean granted) {
                    // data is shared by all three callbacks and is read when the reply is sent, so
                    // each result is stored before checkDone runs.
                    data.put("camera", granted);
                    checkDone.run();
                }
            });
        }

        if (authList.contains("album")) {
            requestAlbumPermissions(activity, new BoolCallback() {
                @Override
                public void onResult(boolean granted) {
                    data.put("album", granted);
                    checkDone.run();
                }
            });
        }

        if (authList.contains("gps")) {
            requestLocationPermissionsX(activity, new IntCallback() {
                @Override
                public void onResult(int granted) {
                    data.put("gps", granted);
                    checkDone.run();
                }
            });
        }
    }

    private void requestCameraPermissions(final Activity activity, final BoolCallback callback) {
        // runOnUiThread posts the XXPermissions request onto the Activity's UI thread, whichever
        // thread calls this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XXPermissions.with(activity)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // allGranted is passed through unchanged, and any denial gives
                                // false.
                                callback.onResult(allGranted);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                callback.onResult(false);
                            }
                        });
            }
        });
    }

    private void requestAlbumPermissions(final Activity activity, final BoolCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The album scope is mapped to Permission.MANAGE_EXTERNAL_STORAGE, which is
                // requested on its own.
                XXPermissions.with(activity)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                callback.onResult(allGranted);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                callback.onResult(false);
                            }
                        });
            }
        });
    }

    /**
     * Requests ACCESS_FINE_LOCATION on its own. requestLocationPermissionsX is its only caller.
     */
    private void requestLocationPermissions(final Activity activity, final BoolCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XXPermissions.with(activity)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                callback.onResult(allGranted);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                callback.onResult(false);
                            }
                        });
            }
        });
    }
    
    /**
     * The provider state is read once, before the request, so switching location on during the
     * prompt does not change the code. The codes are: provider on and granted 1, on and denied 2,
     * off and granted 3, off and denied 4.
     */
    private void requestLocationPermissionsX(Activity activity, final IntCallback callback){
        boolean serviceEnabled = isLocServiceEnable(activity);
        requestLocationPermissions(activity, new BoolCallback() {
            @Override
            public void onResult(boolean granted) {
                // 位置服务是打开的
                if (serviceEnabled){
                    callback.onResult(granted ? 1 : 2);
                }else{
                    callback.onResult(granted ? 3 : 4);
                }
            }
        });
    }
    
    /**
     * Returns true when either the GPS provider or the network provider is enabled, so GPS off
     * with network on still gives true.
     */
    public boolean isLocServiceEnable(Context context) {
        boolean gps;
        boolean network;

        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }


}
