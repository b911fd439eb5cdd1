/*
 * Third request on pps-app/account/ordDetail with the same ordId and ordType setters and BaseRsp
 * of RspBudgetDetail response as ReqBudgetDetail and ReqCashDetail; only the class name differs.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;

public class ReqRechargeDetail extends BaseWisdomRequest<BaseRsp<RspBudgetDetail>> {

    private String ordId;
    private String ordType;

    public ReqRechargeDetail() {
        super("pps-app/account/ordDetail");
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
