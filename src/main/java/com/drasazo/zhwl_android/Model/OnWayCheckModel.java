package com.drasazo.zhwl_android.Model;

public class OnWayCheckModel {
    private String endAddress;
    /**
     * orderId and orderNo are distinct; addresses are kept as text.
     */
    private String orderId;
    private String orderNo;
    private String orderTitle;
    private String startAddress;

    public String getEndAddress() {
        return endAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getStartAddress() {
        return startAddress;
    }
}
