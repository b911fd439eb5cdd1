/*
 * Request bound to the pps-app/account/ordDetail path, carrying an ordId and an ordType filled
 * through two setters, and typed to answer with a BaseRsp wrapping RspBudgetDetail.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;

public class ReqBudgetDetail extends BaseWisdomRequest<BaseRsp<RspBudgetDetail>> {

    private String ordId;
    private String ordType;

    public ReqBudgetDetail() {
        super("pps-app/account/ordDetail");
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
