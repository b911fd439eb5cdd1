package com.evtetec.did;

import android.content.Context;

import com.calvidor.lib.utils.device.DeviceUtils;
import com.calvidor.lib.utils.device.custom.SystemPropertiesProxy;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识
 */
public final class DeviceId {

    private DeviceId() {
    }

    public static String getAndroidID(Context context) {
        return DeviceUtils.getAndroidId(context);
    }

    public static String getSerialNo() {
        return SystemPropertiesProxy.getProperty("ro.serialno", "");
    }

    /**
     * wlan0 网卡的MAC地址，取不到时为空串
     */
    public static String getMacAddress() {
        try {
            // getNetworkInterfaces may return null when there is no interface. Collections.list
            // then throws, and the catch returns "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name comparison ignores case, and only the first wlan0 found is used.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                // An interface without a hardware address gives "" without trying the other
                // interfaces.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X on a Byte prints it unsigned, so bytes 0x02, -1, 0x5A give "02:FF:5A".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
