/*
 * Details of one order shared with a carrier: identity, cargo, pricing mode, carrier type, unit
 * price, dispatch freight, and four-level addresses for both ends. Every field is a String with a
 * plain getter and setter, so the object can be filled field by field. No value is checked or
 * converted here.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EShareOrderTipsOfCarrier extends ResultData {
    String orderId;             //订单ID
    String allCargoName;        //货物名称
    /**
     * The mode code is kept as text such as "1" or "2"; compare it as a string, because any
     * numeric check needs parsing first.
     */
    String orderModel;          //订单模式（1：一口价模式 2：议价模式）
    /**
     * Follows the same convention as orderModel: the code is text, so "1" and "01" count as
     * different values here.
     */
    String freightType;         //承运方式（1：零担 2：整车）
    /**
     * Price and freight are stored as text; parse them before any arithmetic, and expect null when
     * they are unset.
     */
    String price;               //车源单价
    String dispatchMoney;       //派单运费
    /**
     * The despatch address runs province, city, district, then detailed place. The deliver fields
     * below mirror it field for field.
     */
    String despatchPro;         //	发货地-省
    String despatchCity;        //	发货地-地级市
    String despatchDis;         //发货地-县区
    String despatchPlace;       //	发货地-详细地址
    String deliverPro;          //收货地-省
    String deliverCity;         //	收货地-地级市
    String deliverDis;          //	收货地-县区
    String deliverPlace;        //收货地-详细地址

    public String getOrderId() {
        return orderId;
    }

    /**
     * Setters store the argument as given, null included, with no validation.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDispatchMoney() {
        return dispatchMoney;
    }

    public void setDispatchMoney(String dispatchMoney) {
        this.dispatchMoney = dispatchMoney;
    }

    public String getDespatchPro() {
        return despatchPro;
    }

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis() {
        return despatchDis;
    }

    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliverPro() {
        return deliverPro;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis() {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }
}
