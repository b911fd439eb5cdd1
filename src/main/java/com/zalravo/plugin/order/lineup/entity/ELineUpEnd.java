/*
 * Holds a shipment's details: a goods list, vehicle and carrier, pickup and drop-off addresses
 * with their contacts, weight, times, price and remark, all kept as plain strings or a list.
 * Besides the accessors, it builds address text. getDeliveryTxt and getReceiveTxt join all four
 * address parts, while getStartText and getEndText join only city and district for a shorter
 * label. Every builder skips null or empty parts and adds no separators, so the output depends
 * only on which fields are filled.
 */
package com.zalravo.plugin.order.lineup.entity;

import android.text.TextUtils;

import java.util.List;

public class ELineUpEnd {
    /**
     * Returned as stored, so it can be null when never set. Unlike the page list in
     * EDetailListPage, there is no lazy empty default.
     */
    List<EGoodsDetails> goodsDetails;
    /**
     *  车牌号
     */
    String plateNumber;
    String carrierName;
    /**
     * 始发地id
     */
    String deliveryAddressId;
    /**
     * The four delivery name fields, from province down to detail address, are what getDeliveryTxt
     * joins, in that order. deliveryAddressId is never used in that text.
     */
    String deliveryProvinceName;
    String deliveryCityName;
    String deliveryDistrictName;
    String deliveryDetailAddress;
    /**
     * 目的地id
     */
    String receiveAddressId;
    /**
     * The receive name fields mirror the delivery ones and feed getReceiveTxt and getEndText.
     */
    String receiveProvinceName;
    String receiveCityName;
    String receiveDistrictName;
    String receiveDetailAddress;
    /**
     * 发货人姓名
     */
    String deliveryContactName;
    /**
     * 收货人姓名
     */
    String receiveContactName;
    /**
     * Contact mobiles are kept as strings, and no method here formats or checks them.
     */
    String deliveryContactMobile;
    String receiveContactMobile;
    /**
     * 承载 KG
     */
    String maxWeight;
    /**
     * 到货时间
     */
    String arrivalTime;

    /**
     * 创建时间
     */
    String createdTime;

    /**
     * 推送时间
     */
    String pushTime;
    /**
     * 是否立刻到货
     */
    String onlineFlag;
    /**
     * 订单金额
     */
    String price;
    /**
     * 备注
     */
    String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReceiveDistrictName() {
        return receiveDistrictName;
    }

    public void setReceiveDistrictName(String receiveDistrictName) {
        this.receiveDistrictName = receiveDistrictName;
    }

    /**
     * Times here, such as pushTime, arrivalTime and createdTime, are strings and are passed
     * through unparsed.
     */
    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * Returned exactly as stored; nothing in this class interprets the flag's value.
     */
    public String getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    /**
     * Joins the destination's province, city, district and detail address with no separators,
     * skipping any null or empty part. For example, province "Zhejiang", city "Hangzhou", a null
     * district and detail "No. 5 Road" give "ZhejiangHangzhouNo. 5 Road", and all four empty give
     * "". The capacity 30 only presizes the builder and does not limit the length.
     */
    public String getReceiveTxt() {
        StringBuilder builder = new StringBuilder(30);
        if (!TextUtils.isEmpty(receiveProvinceName)) {
            builder.append(receiveProvinceName);
        }
        if (!TextUtils.isEmpty(receiveCityName)) {
            builder.append(receiveCityName);
        }
        if (!TextUtils.isEmpty(receiveDistrictName)) {
            builder.append(receiveDistrictName);
        }
        if (!TextUtils.isEmpty(receiveDetailAddress)) {
            builder.append(receiveDetailAddress);
        }
        return builder.toString();
    }

    /**
     * Builds the origin text the same way from the four delivery fields. The order province, city,
     * district, detail makes the result read from the largest region down.
     */
    public String getDeliveryTxt() {
        StringBuilder builder = new StringBuilder(30);
        if (!TextUtils.isEmpty(deliveryProvinceName)) {
            builder.append(deliveryProvinceName);
        }

        if (!TextUtils.isEmpty(deliveryCityName)) {
            builder.append(deliveryCityName);
        }

        if (!TextUtils.isEmpty(deliveryDistrictName)) {
            builder.append(deliveryDistrictName);
        }

        if (!TextUtils.isEmpty(deliveryDetailAddress)) {
            builder.append(deliveryDetailAddress);
        }
        return builder.toString();
    }

    public List<EGoodsDetails> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<EGoodsDetails> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getDeliveryProvinceName() {
        return deliveryProvinceName;
    }

    public void setDeliveryProvinceName(String deliveryProvinceName) {
        this.deliveryProvinceName = deliveryProvinceName;
    }

    public String getDeliveryCityName() {
        return deliveryCityName;
    }

    public void setDeliveryCityName(String deliveryCityName) {
        this.deliveryCityName = deliveryCityName;
    }

    public String getDeliveryDistrictName() {
        return deliveryDistrictName;
    }

    public void setDeliveryDistrictName(String deliveryDistrictName) {
        this.deliveryDistrictName = deliveryDistrictName;
    }

    public String getReceiveProvinceName() {
        return receiveProvinceName;
    }


    public void setReceiveProvinceName(String receiveProvinceName) {
        this.receiveProvinceName = receiveProvinceName;
    }

    public String getReceiveCityName() {
        return receiveCityName;
    }

    public void setReceiveCityName(String receiveCityName) {
        this.receiveCityName = receiveCityName;
    }

    public String getDeliveryContactName() {
        return deliveryContactName;
    }

    public void setDeliveryContactName(String deliveryContactName) {
        this.deliveryContactName = deliveryContactName;
    }

    public String getReceiveContactName() {
        return receiveContactName;
    }

    public void setReceiveContactName(String receiveContactName) {
        this.receiveContactName = receiveContactName;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getDeliveryContactMobile() {
        return deliveryContactMobile;
    }

    public void setDeliveryContactMobile(String deliveryContactMobile) {
        this.deliveryContactMobile = deliveryContactMobile;
    }

    public String getReceiveContactMobile() {
        return receiveContactMobile;
    }

    public void setReceiveContactMobile(String receiveContactMobile) {
        this.receiveContactMobile = receiveContactMobile;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    public String getReceiveDetailAddress() {
        return receiveDetailAddress;
    }

    public void setReceiveDetailAddress(String receiveDetailAddress) {
        this.receiveDetailAddress = receiveDetailAddress;
    }


    /**
     * Gives a shorter origin label from city and district only, leaving out province and detail
     * address. City "Hangzhou" and district "Xihu" give "HangzhouXihu", and with only the district
     * set the result is "Xihu".
     */
    public String getStartText() {
        StringBuilder builder = new StringBuilder(15);

        if (!TextUtils.isEmpty(deliveryCityName)) {
            builder.append(deliveryCityName);
        }

        if (!TextUtils.isEmpty(deliveryDistrictName)) {
            builder.append(deliveryDistrictName);
        }
        return builder.toString();
    }

    /**
     * Destination counterpart of getStartText, built from receiveCityName and receiveDistrictName
     * with the same skipping of empty parts.
     */
    public String getEndText() {
        StringBuilder builder = new StringBuilder(15);

        if (!TextUtils.isEmpty(receiveCityName)) {
            builder.append(receiveCityName);
        }

        if (!TextUtils.isEmpty(receiveDistrictName)) {
            builder.append(receiveDistrictName);
        }
        return builder.toString();
    }
}
