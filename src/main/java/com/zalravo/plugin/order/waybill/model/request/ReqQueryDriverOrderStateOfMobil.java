/*
 * Queries an order's driver-side state for mobile and returns a PageList of EWaybillStatus, like
 * the big-carrier and boss-carrier queries.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;

public class ReqQueryDriverOrderStateOfMobil extends BaseOrderRequest<BaseRsp<PageList<EWaybillStatus>>> {

    String orderId;

    public ReqQueryDriverOrderStateOfMobil(String orderId) {
        super("oms-app/order/carrier/queryDriverOrderStateOfMobile");
        this.orderId = orderId;
    }
}
