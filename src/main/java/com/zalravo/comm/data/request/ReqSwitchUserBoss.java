package com.zalravo.comm.data.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * Switches which boss (or logistics company) the carrier works for; the answer is the new login,
 * which replaces the cached one.
 */
public class ReqSwitchUserBoss extends BaseNewRequest<BaseRsp<ELogin>> {

    private String carrierBossId;
    private String logisticsUserId;

    public ReqSwitchUserBoss() {
        super("mms-app/mms/login/switchUserBoss");
    }

    /**
     * Sets the boss id; setLogisticsUserId fills the logistics company id for the other case.
     */
    public ReqSwitchUserBoss(String carrierBossId) {
        this();
        this.carrierBossId = carrierBossId;
    }

    public void setLogisticsUserId(String logisticsUserId) {
        this.logisticsUserId = logisticsUserId;
    }

    @Override
    public void cacheResponse(BaseRsp<ELogin> data) {
        // Only a successful reply with data replaces the cached login; success() may also start
        // the lost-token handling.
        if (data.success() && data.getData() != null) {
            CommServer.getUserServer().putCache(data.getData());
        }
        super.cacheResponse(data);
    }
}
