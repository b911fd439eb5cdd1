package com.calvidor.lib.utils.device;

import android.content.Context;

/**
 * Supplies the app's own device id, which takes priority over ids derived from the device.
 */
public interface DeviceIdCallback {
    String getDeviceId(Context context);
}
