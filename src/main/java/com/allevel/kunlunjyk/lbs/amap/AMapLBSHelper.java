/*
 * Groups static helpers around the AMap location, map and navigation SDKs. They cover one-time
 * privacy and SDK setup, runtime location permission requests, routing the user to the right
 * system settings page, a single location fix, and launching the SDK's built-in route and
 * navigation page. getLoc and startNavi depend on the consent that initialize records. Permission
 * lists come from one private builder shared by requestPermission and openLocSettingsPage, and
 * results flow back through small callback interfaces declared next to each method.
 */
package com.allevel.kunlunjyk.lbs.amap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public final class AMapLBSHelper {
    private static final String TAG = "AMapLBSHelper";

    private AMapLBSHelper() {
    }

    /**
     * First tells the map, location, navigation and search modules that the privacy notice was
     * shown and accepted, then initializes the map SDK, because the AMap SDKs expect consent
     * before use. A RemoteException from initialize is only printed, so setup still finishes by
     * switching off the util core's info collection.
     */
    public static void initialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        MapsInitializer.updatePrivacyShow(applicationContext, true, true);
        MapsInitializer.updatePrivacyAgree(applicationContext, true);
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true);
        AMapLocationClient.updatePrivacyAgree(applicationContext, true);
        NaviSetting.updatePrivacyShow(applicationContext, true, true);
        NaviSetting.updatePrivacyAgree(applicationContext, true);
        ServiceSettings.updatePrivacyShow(applicationContext, true, true);
        ServiceSettings.updatePrivacyAgree(applicationContext, true);
        try {
            MapsInitializer.initialize(applicationContext);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        AMapUtilCoreApi.setCollectInfoEnable(false);
    }

    /**
     * Builds the permission list. Fine and coarse location are always included. Background
     * location is added only when background is true and SDK_INT is above Q (API 30 or later).
     * RECORD_AUDIO is added only for type 1. For example, type 1 without background gives three
     * entries and type 0 gives two.
     */
    private static List<String> getRequiredPermissions(int type, boolean background) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Permission.ACCESS_FINE_LOCATION);
        permissions.add(Permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && background) {
            permissions.add(Permission.ACCESS_BACKGROUND_LOCATION);
        }
        if (type == 1) {
            permissions.add(Permission.RECORD_AUDIO);
        }
        return permissions;
    }

    /**
     * These overloads fix background to false. The no-argument form yields just the fine and
     * coarse location pair, which openLocSettingsPage checks.
     */
    private static List<String> getRequiredPermissions() {
        return getRequiredPermissions(0, false);
    }

    private static List<String> getRequiredPermissions(int type) {
        return getRequiredPermissions(type, false);
    }

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    public static void requestPermission(final Activity activity, int type, boolean showTips, final PermissionCallback callBack) {
        XXPermissions.with(activity)
                .permission(getRequiredPermissions(type))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted is false when only part of the list was granted, for example
                        // location granted but RECORD_AUDIO refused for type 1, and that is
                        // reported as false.
                        if (allGranted) {
                            callBack.onResult(true);
                        } else {
                            callBack.onResult(false);
                            if (showTips) {
                                Toast.makeText(activity.getApplicationContext(), "缺少权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        callBack.onResult(false);
                        if (showTips) {
                            Toast.makeText(activity.getApplicationContext(), "缺少权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public static void requestPermission(Activity activity, int type, PermissionCallback callBack) {
        requestPermission(activity, type, false, callBack);
    }

    public static void requestPermission(Activity activity, PermissionCallback callBack) {
        requestPermission(activity, 0, false, callBack);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. The service counts as
     * off only when both providers are off.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Opens at most one settings page: system location settings when the location service is off,
     * otherwise the app details page when fine or coarse location is missing. When both checks
     * pass, nothing opens. FLAG_ACTIVITY_NEW_TASK lets the page start from a non-Activity context.
     */
    public static void openLocSettingsPage(Context context) {
        Log.i(TAG, "openLocSettingsPage");
        Context applicationContext = context.getApplicationContext();
        boolean enable = isLocServiceEnable(applicationContext);
        boolean granted = XXPermissions.isGranted(context, getRequiredPermissions());
        if (!enable) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (!granted) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public interface LocationCallback {
        void onLocation(AMapLocation loc);
    }

    /**
     * Starts a single high-accuracy fix with address lookup and with background location disabled,
     * and delivers the result through the listener. The AMapLocationClient constructor declares
     * Exception; any such error is logged and reported as callback.onLocation(null).
     */
    public static void getLoc(Context context, final LocationCallback callback) {
        try {
            AMapLocationClient locClient = new AMapLocationClient(context.getApplicationContext());
            locClient.disableBackgroundLocation(true);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locClient.setLocationOption(option);
            locClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation loc) {
                    Log.i(TAG, "onReceiveLocation loc:" + loc);
                    callback.onLocation(loc);
                    // callback has already received the value, null or not. The client is
                    // unregistered, stopped and destroyed only after a non-null location.
                    if (loc != null) {
                        locClient.unRegisterLocationListener(this);
                        locClient.stopLocation();
                        locClient.onDestroy();
                    }
                }
            });
            locClient.startLocation();
        } catch (Exception err) {
            Log.e(TAG, "getLoc err:" + err.getMessage());
            callback.onLocation(null);
        }
    }

    public interface NaviSuccessCallback {
        void onSuccess();
    }

    public interface NaviFailCallback {
        void onFail(int errCode, String errMsg);
    }

    /**
     * Opens the SDK's route page in driving mode with unnamed start and end points, and forwards
     * its events to succ or fail, either of which may be null. Init failures and exceptions thrown
     * while starting report -1. Route calculation failures pass the SDK's errorInfo through
     * unchanged.
     */
    public static void startNavi(Activity activity, LatLng startLat, LatLng endLat, final NaviSuccessCallback succ, final NaviFailCallback fail) {
        try {
            Poi src = new Poi("", startLat, "");
            Poi dest = new Poi("", endLat, "");
            AmapNaviParams startParams = new AmapNaviParams(src, null, dest, AmapNaviType.DRIVER, AmapPageType.NAVI);
            // Each override calls super first, so the logging in SimpleNaviInfoCallback still
            // happens before the caller is notified.
            final INaviInfoCallback mInfoCallback = new SimpleNaviInfoCallback(activity) {
                @Override
                public void onStartNavi(int type) {
                    super.onStartNavi(type);
                    if (succ != null) {
                        succ.onSuccess();
                    }
                }

                @Override
                public void onInitNaviFailure() {
                    super.onInitNaviFailure();
                    if (fail != null) {
                        fail.onFail(-1, "init navi failure");
                    }
                }

                @Override
                public void onCalculateRouteFailure(int errorInfo) {
                    super.onCalculateRouteFailure(errorInfo);
                    if (fail != null) {
                        fail.onFail(errorInfo, "calculate route failure");
                    }
                }
            };
            AmapNaviPage.getInstance().showRouteActivity(activity, startParams, mInfoCallback);
        } catch (Exception err) {
            Log.e(TAG, "startNavi err:" + err.getMessage());
            if (fail != null) {
                fail.onFail(-1, "start navi err:" + err.getMessage());
            }
        }
    }

    public static void startNavi(Activity activity, LatLng startLat, LatLng endLat) {
        startNavi(activity, startLat, endLat, null, null);
    }

    /**
     * Returns true only when the package manager finds the fixed package name. Any lookup
     * exception, including package-not-found, yields false.
     */
    public static boolean isAmapInstalled(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
            if (packageInfo != null) return true;
        } catch (Exception ignored) {
        }
        return false;
    }
}
