package com.zalravo.plugin.order.lineup.entity;

/**
 * 可排队的司机
 */
public class EPerson {

    String carrierId;
    String customerName;

    public String getCarrierId() {
        return carrierId;
    }

    public String getCustomerName() {
        return customerName;
    }
}
