/*
 * Request asking for the drawback way of one earnest record. The constructor fixes the endpoint
 * path, and the reply type is BaseRsp of RspAcquireDrawbackWay.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWay;

public class ReqAcquireDrawbackWay extends BaseWisdomRequest<BaseRsp<RspAcquireDrawbackWay>> {

    String earnestNo;

    public ReqAcquireDrawbackWay(String earnestNo) {
        super("pps-app/earnestManage/acquireDrawbackWay");
        this.earnestNo = earnestNo;
    }
}
