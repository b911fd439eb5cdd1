/*
 * Collects device, network and app details into a shared parameter set, through one lazily created
 * instance built on AppGlobal's context. getAsMap first resolves the device ID asynchronously
 * through DevicesUtils. Inside that callback it reads the other values and fills a map, then
 * passes the map to the caller. The privacy flag is read from DataStorage on each call.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.allevel.kunlunjyk.zyzx.sdk.runtime.AppGlobal;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共参数
 */
public class CommParams {
    private final Context context;
    /**
     * Declared volatile so the double-checked locking in sharedInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile CommParams instance;

    // 私有构造函数
    private CommParams(Context context) {
        this.context = context;
    }

    // 获取单例
    public static CommParams sharedInstance() {
        if (instance == null) {
            synchronized (CommParams.class) {
                if (instance == null) {
                    // The context AppGlobal returns on this first call is kept for every later
                    // call.
                    instance = new CommParams(AppGlobal.getContext());
                }
            }
        }
        return instance;
    }

    // device id
    public void getDeviceId(DeviceIdCallback callback) {
        // Adapts the DevicesUtils callback to this class's own callback type; the result may
        // arrive after this method returns.
        DevicesUtils.getDeviceId(context, new DevicesUtils.DeviceIdCallback() {
            public void onResult(String deviceId) {
                callback.onResult(deviceId);
            }
        });
    }

    // 获取设备型号
    public String getModel() {
        return DeviceUtils.getModel();
    }

    // 供应商
    public String getManufacturer() {
        return DeviceUtils.getManufacturer();
    }

    // IP地址
    public String getIp() {
        return NetworkUtils.getIPAddress(true);
    }

    // 运营商
    public String getCarrier() {
        return NetworkUtils.getNetworkOperatorName();
    }

    // 网络类型
    public String getNetworkType() {
        // getNetworkType returns an enum, and name() gives its constant name as the string.
        return NetworkUtils.getNetworkType().name();
    }

    // 是否无线局域网？
    public boolean isWifiConnected() {
        return NetworkUtils.isWifiConnected();
    }

    // 屏幕宽
    public int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    // 屏幕高
    public int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    // 系统版本
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // App版本
    public String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    // 是否同意隐私协议
    public boolean getIsAgreePrivacy() {
        return DataStorage.getIsAgreePrivacy();
    }

    /**
     * The map is built only once the device ID is known, and the other values are read at that
     * moment. deviceName and model both hold the model, the viewport sizes repeat the screen size,
     * and sdkVersion and sdkType are empty. iswifi is 1 or 0, and isAgreeSecret carries the
     * privacy flag.
     */
    public void getAsMap(MapCallback callback) {
        getDeviceId(new DeviceIdCallback() {
            @Override
            public void onResult(String deviceId) {
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                map.put("deviceName", getModel());
                map.put("manufacturer", getManufacturer());
                map.put("model", getModel());
                map.put("carrier", getCarrier());
                map.put("screenWidth", getScreenWidth());
                map.put("screenHeight", getScreenHeight());
                map.put("viewportWidth", getScreenWidth());
                map.put("viewportHeight", getScreenHeight());
                map.put("appVersion", getAppVersion());
                map.put("os", getOs());
                map.put("osVersion", getOsVersion());
                map.put("sdkVersion", "");
                map.put("sdkType", "");
                map.put("isAgreeSecret", getIsAgreePrivacy());
                map.put("ip", getIp());
                map.put("networkType", getNetworkType());
                map.put("iswifi", isWifiConnected() ? 1 : 0);
                callback.onResult(map);
            }
        });
    }

    public String getOs() {
        return "android";
    }

    public interface DeviceIdCallback {
        void onResult(String deviceId);
    }

    public interface MapCallback {
        void onResult(Map<String, Object> map);
    }
}
