/*
 * Queries the mobile-facing state of a big-carrier order and returns a PageList of EWaybillStatus
 * entries for the given order id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;

public class ReqQueryBigCarrierOrderState extends BaseOrderRequest<BaseRsp<PageList<EWaybillStatus>>> {
    String orderId;

    public ReqQueryBigCarrierOrderState(String orderId) {
        super("oms-app/order/bigCarrier/queryBigCarrierOrderStateOfMobile");
        this.orderId = orderId;
    }
}
