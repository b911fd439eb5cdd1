/*
 * Parameterless request to the verifyEarnestCanConfig path. Its answer arrives as
 * RspVerifyEarenstCanConfig inside BaseRsp.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspVerifyEarenstCanConfig;

public class ReqVerifyEarenstCanConfig extends BaseWisdomRequest<BaseRsp<RspVerifyEarenstCanConfig>> {
    public ReqVerifyEarenstCanConfig() {
        super("pps-app/earnestManage/verifyEarnestCanConfig");
    }
}
