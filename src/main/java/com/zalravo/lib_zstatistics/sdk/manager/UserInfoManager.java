package com.zalravo.lib_zstatistics.sdk.manager;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.core.ServiceLocator;

/**
 * 上报事件所带的用户与设备信息
 */
public class UserInfoManager {
    /**
     * volatile because ConfigEvent writes these fields on the IO thread while other threads read
     * them. Each field is visible on its own, not as a consistent set.
     */
    private volatile String userId;
    private volatile String account;
    private volatile String udid;
    private volatile String province;
    private volatile String city;
    private volatile double longitude;
    private volatile double latitude;
    private volatile String appStyle;

    /**
     * Read from the registered config on every call. Returns null until a ZczyConfig is
     * registered.
     */
    public String getDeviceId() {
        ZczyConfig config = ServiceLocator.get(ZczyConfig.class);
        return config != null ? config.getDeviceId() : null;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAppStyle() {
        return appStyle;
    }
}
