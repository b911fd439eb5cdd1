package com.drasazo.zhwl_android.Model.Evalute;

public class StayEvaluateListModel {
    private String carrierName;
    /**
     * orderId and orderNo are separate values, both text.
     */
    private String orderId;
    private String orderNo;
    private String orderTitle;
    private String ownerName;
    /**
     * Validity is kept as text and is not checked here.
     */
    private String periodValidity;

    public String getCarrierName() {
        return carrierName;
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

    public String getOwnerName() {
        return ownerName;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }
}
