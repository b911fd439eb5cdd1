/*
 * Collects device and network identifiers as strings for the statistics SDK. Each method stands
 * alone and turns any failure into an empty or placeholder value instead of throwing. The serial
 * and IMEI lookups return "" at once on API 29 and later. Two lookups read from InfoSavedHandler
 * under a fixed key, a few SIM operator codes are mapped to names, and the Wi-Fi address is turned
 * from an int into dotted text.
 */
package com.zalravo.lib_zstatistics.sdk.utils.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 设备工具类 - 获取设备相关信息
 */
public class DeviceUtils {

    private static final String TYPE_4G = "4g";
    private static final String TYPE_3G = "3g";
    private static final String TYPE_2G = "2g";
    private static final String TYPE_MOBILE = "mobile";
    private static final String TYPE_WIFI = "wifi";
    private static final String TYPE_DISCONNECTED = "disconnected";
    private static final String TYPE_UNKNOWN = "unknown";

    /**
     * Tries three sources in turn and keeps the first non-empty one. They are the ro.serialno
     * system property read by reflection, then Build.getSerial() by reflection on API 26 and
     * later, then Build.SERIAL with the literal "unknown" blanked. Each step catches its own
     * exception, so a failure falls through to the next source.
     */
    public static String getDeviceSerial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String serial = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(serial) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Class<?> buildClass = Class.forName("android.os.Build");
                serial = (String) buildClass.getMethod("getSerial").invoke(null);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(serial)) {
            try {
                serial = Build.SERIAL;
                if (serial.equalsIgnoreCase("unknown")) {
                    serial = "";
                }
            } catch (Exception ignored) {
            }
        }

        return serial;
    }

    /**
     * Returns "" for a null context, an empty value, the text "null" or "unknown", or any
     * Throwable while reading.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !"null".equals(androidId) && !"unknown".equals(androidId)) {
                return androidId;
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * A null context or a denied permission throws inside the try and is caught, so both cases
     * also give "".
     */
    public static String getPhoneImei(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "";
            }
            String deviceId = telephonyManager.getDeviceId();
            return TextUtils.isEmpty(deviceId) ? "" : deviceId;
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Reads whatever InfoSavedHandler holds under this fixed key; what gets stored there is
     * decided by that handler.
     */
    public static String getDeviceM2(Context context) {
        return InfoSavedHandler.getInstance().getInfoValue(context, "zczydv");
    }

    public static String getAndroidId2(Context context) {
        return InfoSavedHandler.getInstance().getInfoValue(context, "androidID");
    }

    /**
     * Returns "0" for a null context, no TelephonyManager, an empty operator or an exception.
     * Three codes share one name, two others have their own names, and any other code, such as
     * "12345", is returned unchanged.
     */
    public static final String getSimOperator(Context context) {
        if (context == null) {
            return "0";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "0";
            }
            String operator = telephonyManager.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                switch (operator) {
                    case "46000":
                    case "46002":
                    case "46007":
                        return "中国移动";
                    case "46001":
                        return "中国联通";
                    case "46003":
                        return "中国电信";
                    default:
                        return operator;
                }
            }
        } catch (Exception ignored) {
        }
        return "0";
    }

    /**
     * Returns "" when Wi-Fi is off, there is no connection info, the address is 0, or anything
     * throws, including on a null context.
     */
    public static String getWIFILocalIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return "";
            }
            int ipAddress = wifiInfo.getIpAddress();
            return ipAddress == 0 ? "" : formatIpAddress(ipAddress);
        } catch (Exception ignored) {
        }
        return "";
    }

    private static String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);
    }
}
