package com.zalravo.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Location helpers built on the AMap client and the system LocationManager.
 */
public class LocationUtil {

    /**
     * Starts a one-time location fix with address; the listener gets the result once. The caller
     * stops and destroys the client returned. Null when the client could not be created (for
     * example before the user agreed to the privacy terms), in which case no result comes.
     */
    public static AMapLocationClient getSingleLocationClient(Context context, AMapLocationListener listener) {
        AMapLocationClient client;
        try {
            // The application context keeps the client from holding on to the caller's activity.
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            return null;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
        return client;
    }

    /** True when the device's location service is on, by satellite or by network. */
    public static boolean isOpenGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider counts as on; the passive provider alone does not.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Opens the system page where the user turns the location service on. */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // An activity opens the page in its own task; any other context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
