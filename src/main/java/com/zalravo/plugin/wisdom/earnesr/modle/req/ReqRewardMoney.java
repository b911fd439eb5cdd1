/*
 * Parameterless request for the accumulated rebate total. Unlike the earnest requests, its path is
 * under ams-app and begins with a slash.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspRewardMoney;

public class ReqRewardMoney extends BaseWisdomRequest<BaseRsp<RspRewardMoney>> {
    public ReqRewardMoney() {
        super("/ams-app/oil/rebate/totalMoney");
    }
}
