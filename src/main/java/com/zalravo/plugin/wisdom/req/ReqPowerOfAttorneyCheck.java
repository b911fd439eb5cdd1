/*
 * Parameterless request answered with RspPowerOfAttorneyCheck; its fixed path starts with ams-app,
 * while the rental requests use pps-app.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspPowerOfAttorneyCheck;

/**
 * 新老车主用户判断
 */

public class ReqPowerOfAttorneyCheck extends BaseWisdomRequest<BaseRsp<RspPowerOfAttorneyCheck>>{
    public ReqPowerOfAttorneyCheck() {
        super("ams-app/statement/powerOfAttorneyCheck");
    }
}
