/*
 * Boss-carrier counterpart of the big-carrier and driver state queries. It returns the same
 * PageList of EWaybillStatus, keyed by order id, from a different endpoint.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;

public class ReqQueryBossCarrierOrderState extends BaseOrderRequest<BaseRsp<PageList<EWaybillStatus>>> {

    String orderId;

    public ReqQueryBossCarrierOrderState(String orderId) {
        super("oms-app/order/bossCarrier/queryBossCarrierOrderStateOfMobile");
        this.orderId = orderId;
    }

}
