package com.drasazo.zhwl_android.Model.orderRecord;

public class OrderRecordRootDetialBean {
    /**
     * orderId, orderNo and waybillNumber are three separate identifiers, all text.
     */
    private String dealMoney;
    private String dealTime;
    private String orderId;
    private String orderNo;
    private String title;
    private String type;
    private String waybillNumber;

    public String getDealMoney() {
        return dealMoney;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }
}
