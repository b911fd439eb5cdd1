/*
 * Same path, fields and response type as ReqBudgetDetail: pps-app/account/ordDetail, an ordId and
 * ordType set through setters, and an answer of BaseRsp of RspBudgetDetail.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;

public class ReqCashDetail extends BaseWisdomRequest<BaseRsp<RspBudgetDetail>> {
    private String ordId;
    private String ordType;

    public ReqCashDetail() {
        super("pps-app/account/ordDetail");
    }
    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
