package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseProccess;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 租车申请进度
 */
public class ReqLeaseProccess extends BaseLeaseRequest<BaseRsp<RspLeaseProccess>> {

    /**
     * Stays null unless setApplyId is called first; it names the application whose progress is
     * asked.
     */
    String applyId;

    public ReqLeaseProccess() {
        super("truck-app/app/truckApply/queryApplyProgress");
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
