package com.drasazo.zhwl_android.Activity.GetCargo.model;

/**
 * Has getters only, so every field keeps its default (null, or false for confirmedHuidan) unless
 * filled from outside this class.
 */
public class Cargo {
    private String carrierName;
    private boolean confirmedHuidan;
    private String endAddress;
    private String imageId;
    private String orderId;
    private String orderNo;
    private String orderState;
    private String receiptDate;
    private String startAddress;
    private String title;
    private String toDischarge;

    public String getCarrierName() {
        return carrierName;
    }

    /**
     * A primitive boolean, so an absent value reads as false, never null.
     */
    public boolean getConfirmedHuidan() {
        return confirmedHuidan;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getImageId() {
        return imageId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getTitle() {
        return title;
    }

    public String getToDischarge() {
        return toDischarge;
    }
}
