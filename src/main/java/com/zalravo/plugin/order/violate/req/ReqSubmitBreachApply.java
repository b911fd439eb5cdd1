/*
 * Request that submits an already created breach application, identified only by its id, to the
 * submit endpoint.
 */
package com.zalravo.plugin.order.violate.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqSubmitBreachApply extends BaseOrderRequest<BaseRsp<ResultData>>{

    String breachApplyId;

    /**
     * The id can be changed later through the setter, before the request is built.
     */
    public ReqSubmitBreachApply(String breachApplyId) {
        super("wo-app/order/breach/submitBreachApply");
        this.breachApplyId = breachApplyId;
    }

    public String getBreachApplyId() {
        return breachApplyId;
    }

    public void setBreachApplyId(String breachApplyId) {
        this.breachApplyId = breachApplyId;
    }
}
