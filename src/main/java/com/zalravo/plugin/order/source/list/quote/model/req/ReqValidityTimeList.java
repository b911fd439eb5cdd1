/*
 * Request for the expected quote validity times of one order, sent to a fixed endpoint with the
 * order id as its only declared field.
 */
package com.zalravo.plugin.order.source.list.quote.model.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.list.quote.model.resp.RespValidityTimeList;

public class ReqValidityTimeList extends BaseOrderRequest<BaseRsp<RespValidityTimeList>> {

    public String orderId;


    public ReqValidityTimeList(String orderId) {
        super("oms-app/inquiry/bidding/getInquiryExpectValidityTime");
        this.orderId = orderId;
    }
}
