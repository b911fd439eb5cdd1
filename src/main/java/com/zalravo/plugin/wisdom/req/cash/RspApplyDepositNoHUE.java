package com.zalravo.plugin.wisdom.req.cash;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 申请转出（不走HUE）：返回确认转出用的 authToken
 */
public class RspApplyDepositNoHUE extends ResultData {

    String authToken;

    /**
     * Read-only; no setter exists, so the value comes only from the response.
     */
    public String getAuthToken() {
        return authToken;
    }
}
