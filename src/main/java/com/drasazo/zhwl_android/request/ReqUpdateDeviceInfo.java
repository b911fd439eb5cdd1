/*
 * Reports the device identifiers of the logged-in user at most once per two-day window.
 * sendRequest checks the login and the stored save_time, cacheResponse stamps save_time after a
 * success, and buildParam fills the identifier fields just before the base class builds the
 * parameters.
 */
package com.drasazo.zhwl_android.request;

import android.app.Application;

import com.evtetec.did.DarkPhysicsInfo;
import com.evtetec.did.DeviceId;
import com.evtetec.did.PhysicsInfo;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateDeviceInfo extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, that is two days.
     */
    private static final long UPDATE_INTERVAL = 2 * 24 * 60 * 60 * 1000L;

    private String androidId;
    private String serialNo;
    private String physicsInfo;
    private String deviceMac;
    private String userId;
    private String darkPhysicsInfo;

    public ReqUpdateDeviceInfo() {
        super("mms-app/mms/login/updateDeviceInfo");
    }

    @Override
    public BaseRsp<ResultData> sendRequest() throws Exception {
        ELogin tempLoginNew = CommServer.getUserServer().getLogin();
        if (tempLoginNew != null) {
            userId = tempLoginNew.getUserId();
            // Defaults to 0 when nothing is cached, so the first call after install passes the
            // interval check.
            Long saveTime = AppCacheManager.getCache("save_time", Long.class, 0L);
            // Example: saved at T and now T + 1 day gives 86,400,000, not above the interval, so
            // no request; at T + 3 days it is sent.
            if (System.currentTimeMillis() - saveTime > UPDATE_INTERVAL) {
                return super.sendRequest();
            }
        }
        // Logged out or inside the window: returns an empty response without any network call, and
        // userId is set only on the logged-in path.
        return new BaseRsp<>();
    }

    @Override
    public void cacheResponse(BaseRsp<ResultData> resultBaseRsp) {
        super.cacheResponse(resultBaseRsp);
        if (resultBaseRsp.success()) {
            // Only a successful reply restarts the window; a failure leaves save_time unchanged,
            // so the next call sends again.
            AppCacheManager.putCache("save_time", System.currentTimeMillis());
        }
    }

    @Override
    public Object buildParam() {
        Application application = AppCacheManager.getApplication();
        // Identifiers are read here at parameter build time, not in the constructor, so they
        // reflect the device when the request is built.
        androidId = DeviceId.getAndroidID(application);
        serialNo = DeviceId.getSerialNo();
        physicsInfo = String.valueOf(PhysicsInfo.getHash(application));
        darkPhysicsInfo = String.valueOf(DarkPhysicsInfo.getHash(application));
        deviceMac = DeviceId.getMacAddress();
        return super.buildParam();
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPhysicsInfo() {
        return physicsInfo;
    }

    public void setPhysicsInfo(String physicsInfo) {
        this.physicsInfo = physicsInfo;
    }

    public String getDarkPhysicsInfo() {
        return darkPhysicsInfo;
    }

    public void setDarkPhysicsInfo(String darkPhysicsInfo) {
        this.darkPhysicsInfo = darkPhysicsInfo;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
