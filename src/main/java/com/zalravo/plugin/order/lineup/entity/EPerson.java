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

    /**
     * Same driver: the carrier ids match (so a pick survives re-filtering the list).
     */
    public boolean isEquals(EPerson other) {
        return other != null && android.text.TextUtils.equals(carrierId, other.carrierId);
    }
}
