package com.zalravo.lib_zstatistics.sdk.event;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;

/**
 * 更新上报的用户信息
 */
public class ConfigEvent implements Event {

    private String userId;
    private String account;
    private String udid;

    public ConfigEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ConfigEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public ConfigEvent setUdid(String udid) {
        this.udid = udid;
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // All three fields are written, so any field left unset clears the earlier value to null.
        UserInfoManager userInfoManager = center.getUserInfoManager();
        userInfoManager.setUserId(userId);
        userInfoManager.setAccount(account);
        userInfoManager.setUdid(udid);
        // False means nothing is uploaded for this event. It only updates the shared user info.
        return false;
    }
}
