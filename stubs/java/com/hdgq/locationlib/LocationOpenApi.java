// Stand-in for the freight-platform location SDK (com.hdgq.locationlib): the platform's reporting service is not
// connected here, so nothing is reported and every call ends in onFailure.
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.Arrays;

public class LocationOpenApi {

    /** The reporting service is not available. */
    public static final String ERROR_UNAVAILABLE = "-1";
    private static final String MESSAGE = "location reporting service not available";

    public static void init(Context context, String appId, OnResultListener listener) {
        fail(listener);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos,
                             OnResultListener listener) {
        fail(listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos,
                            OnResultListener listener) {
        fail(listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos,
                               OnResultListener listener) {
        fail(listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos,
                            OnSendResultListener listener) {
        if (listener != null) {
            listener.onFailure(ERROR_UNAVAILABLE, MESSAGE, Arrays.asList(shippingNoteInfos));
        }
    }

    private static void fail(OnResultListener listener) {
        if (listener != null) {
            listener.onFailure(ERROR_UNAVAILABLE, MESSAGE);
        }
    }
}
