package com.drasazo.zhwl_android.Activity.usercenter.getgoods;

/**
 * Getters only, so every field is null unless filled from outside this class.
 */
public class GetGoodsModel {
    private String carrierName;
    private String deliveryId;
    private String orderNumber;
    private String title;

    public String getCarrierName() {
        return carrierName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTitle() {
        return title;
    }
}
