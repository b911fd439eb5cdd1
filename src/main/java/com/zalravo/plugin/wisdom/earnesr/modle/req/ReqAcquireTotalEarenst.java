/*
 * Parameterless request for the earnest totals. Only the endpoint path is set, and the reply is
 * read through RspAcquireTotalEarenst's getters.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireTotalEarenst;

/**
 * 说明：获取保证金总数
 */

public class ReqAcquireTotalEarenst extends BaseWisdomRequest<BaseRsp<RspAcquireTotalEarenst>> {

    public ReqAcquireTotalEarenst() {
        super("pps-app/earnestManage/acquireTotalAndFreezeEarnestMoney");
    }
}
