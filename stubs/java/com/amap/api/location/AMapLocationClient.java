package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the AMap location SDK's client (the rest of the served SDK, AMapLocation and its option, stays in use).
 * The SDK's client finds positions with AMap's servers and the phone's radios; this one reads the device's own
 * LocationManager, which a run (StartProgram -Dlocation=lat,lon) or a test sets. Without a location permission it
 * reports the SDK's permission error, without a known position a failed fix; a client started without onceLocation
 * reports again every interval, on the looper it was made on (the main one when that has none).
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;
    private AMapLocation last;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) throws Exception {
        this(Looper.myLooper(), context);
    }

    public AMapLocationClient(Context context, Intent intent) throws Exception {
        this(Looper.myLooper(), context);
    }

    public AMapLocationClient(Looper looper, Context context) throws Exception {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * The SDK's client throws from its constructor until privacy show and agree have been set.
     * These stubs ignore the flags, so construction never fails for want of consent.
     */
    public static void updatePrivacyShow(Context context, boolean show, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    /**
     * The key is ignored here, while the SDK uses it to authenticate with AMap's servers;
     * positions here come only from LocationManager.
     */
    public static void setApiKey(String key) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** No foreground notification here: the position does not depend on one. */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    private void report() {
        if (!started) {
            return;
        }
        last = locate();
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(last);
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(report, option.getInterval());
        }
    }

    /** The device's last known position, GPS first. */
    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                AMapLocation fix = new AMapLocation(location);
                fix.setLocationType(LocationManager.GPS_PROVIDER.equals(provider) ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
                fix.setErrorCode(0);
                return fix;
            }
        }
        return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        return fix;
    }
}
