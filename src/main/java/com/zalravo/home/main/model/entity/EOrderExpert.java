/*
 * Plain record of one order's route, weight, cargo name and carrier contact, used as the page item
 * of ReqQueryOrderExpert. Unlike the other entities it does not extend ResultData, and its private
 * fields have no setters, so only reflection can fill them.
 */
package com.zalravo.home.main.model.entity;

public class EOrderExpert {
    private String orderId;
    private String deliverCity;
    /**
     * Weight is kept as text, so callers must parse it before doing any arithmetic.
     */
    private String weight;
    private String despatchCity;
    private String allCargoName;
    private String carrierUserId;
    private String carrierMobile;

    public String getOrderId() {
        return orderId;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public String getWeight() {
        return weight;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public String getCarrierUserId() {
        return carrierUserId;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }
}
