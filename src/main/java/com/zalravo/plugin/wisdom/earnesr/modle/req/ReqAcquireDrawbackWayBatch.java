/*
 * Batch form of the drawback-way lookup. The reply type is RspAcquireDrawbackWayBatch, whose items
 * pair an earnest number with its drawback way.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWayBatch;

public class ReqAcquireDrawbackWayBatch extends BaseWisdomRequest<BaseRsp<RspAcquireDrawbackWayBatch>> {

    /**
     * One string carries the whole batch; how the numbers are joined is left to the caller.
     */
    String earnestNos;

    public ReqAcquireDrawbackWayBatch(String earnestNos) {
        super("pps-app/earnestManage/acquireDrawbackWayBatch");
        this.earnestNos = earnestNos;
    }
}
