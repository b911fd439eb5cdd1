/*
 * Carries an order id, a flag string and a time string to the addOrderOtherBankcardCharge path,
 * with a plain getter and setter for each and a BaseRsp of ResultData as the declared reply.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqAddOrderOtherBankcardCharge extends BaseOrderRequest<BaseRsp<ResultData>> {

    private String orderId;
    private String haveOtherBankcardCharge;
    private String currTime;

    /**
     * Only the path is fixed here, so orderId, haveOtherBankcardCharge and currTime start null
     * until they are set.
     */
    public ReqAddOrderOtherBankcardCharge() {
        super("oms-app/carrier/common/addOrderOtherBankcardCharge");
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHaveOtherBankcardCharge() {
        return haveOtherBankcardCharge;
    }

    public void setHaveOtherBankcardCharge(String haveOtherBankcardCharge) {
        this.haveOtherBankcardCharge = haveOtherBankcardCharge;
    }

    public String getCurrTime() {
        return currTime;
    }

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }
}
