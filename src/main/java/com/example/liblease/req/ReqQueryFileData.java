/*
 * Reads a person's credit file on creditInvestigation/personQuery, the same controller that
 * ReqDoLeaseDriverFileEdit updates. applyId and investId are its two String keys, both null until
 * set, and the reply is RspLeaseFilePersonBoss.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.zalravo.comm.http.entity.BaseRsp;

// 租赁
public class ReqQueryFileData extends BaseLeaseRequest<BaseRsp<RspLeaseFilePersonBoss>> {
    private String applyId;
    private String investId;

    public ReqQueryFileData() {
        super("truck-app/app/creditInvestigation/personQuery");
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }
}
