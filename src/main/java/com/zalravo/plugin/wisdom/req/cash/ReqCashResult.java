/*
 * Request to pps-app/account/deposit/queryDepositResult carrying a single token set through its
 * setter, typed to answer with a BaseRsp of RspCashResult.
 */
package com.zalravo.plugin.wisdom.req.cash;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.cash.RspCashResult;

public class ReqCashResult extends BaseWisdomRequest<BaseRsp<RspCashResult>> {
    private String token;


    public ReqCashResult() {
        super("pps-app/account/deposit/queryDepositResult");
    }

    public void setToken(String token) {
        this.token = token;
    }
}
