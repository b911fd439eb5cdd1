/*
 * Parameterless check request answered with RspHomeCashState; it holds no fields, so only the
 * fixed path and response type define it.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState;

public class ReqCashCheck extends BaseWisdomRequest<BaseRsp<RspHomeCashState>> {


    public ReqCashCheck() {
        super("pps-app/account/checkCashOptEnable");
    }

}
