/*
 * Holds one order id, readable through a getter but never assigned here.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EOrderID extends ResultData {
    String orderId;

    public String getOrderId() {
        return orderId;
    }
}
