/*
 * Holds an order's details as part of a ResultData response: goods, vehicle and carrier, pickup
 * and drop-off addresses and contacts, weight, task and goods ids, price and remark. Most values
 * are strings, but confirmDeadline and createdTime are longs, so they read 0 when never set. Four
 * builders turn the address fields into text. getStartAddress and getEndAddress join city and
 * district, while getStartTxt and getEndTxt join province, city, district and detail. Each builder
 * skips null or empty parts and inserts no separators.
 */
package com.zalravo.plugin.order.lineup.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class EOrderDetail extends ResultData {
    /**
     * May be null when never set; the getter returns the stored list without a default.
     */
    List<EGoodsDetails> goodsDetails;
    /**
     *  车牌号
     */
    String plateNumber;
    /**
     * carrierName is kept beside carrierId, but neither appears in any built address text.
     */
    String carrierName;
    /**
     * 承运方ID
     */
    String carrierId;
    /**
     * 始发地id
     */
    String deliveryAddressId;
    /**
     * The delivery name fields feed getStartTxt in full and getStartAddress for city and district
     * only. deliveryAddressId is kept apart and used by no builder.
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
     * The receive name fields feed getEndTxt and getEndAddress in the same way.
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
     * Contact mobiles are plain strings, with no format check in this class.
     */
    String deliveryContactMobile;
    String receiveContactMobile;
    /**
     * 承载 KG
     */
    String maxWeight;
    /**
     * 到达时间
     */
    String comeTime;
    /**
     * 确认截止时间
     */
    long confirmDeadline;
    /**
     * 创建时间
     */
    long createdTime;

    /**
     * Three task and goods ids stored as plain strings; nothing in this class combines or checks
     * them.
     */
    String taskAddressGoodId;
    String goodsId;
    String taskGoodsId;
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

    /**
     * The price is a string, so any arithmetic needs parsing by the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * onlineFlag is returned as stored and is not interpreted here.
     */
    public String getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getTaskAddressGoodId() {
        return taskAddressGoodId;
    }

    public void setTaskAddressGoodId(String taskAddressGoodId) {
        this.taskAddressGoodId = taskAddressGoodId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTaskGoodsId() {
        return taskGoodsId;
    }

    public void setTaskGoodsId(String taskGoodsId) {
        this.taskGoodsId = taskGoodsId;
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

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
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

    public String getReceiveDistrictName() {
        return receiveDistrictName;
    }

    public void setReceiveDistrictName(String receiveDistrictName) {
        this.receiveDistrictName = receiveDistrictName;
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

    /**
     * comeTime is a string and is passed through unparsed, unlike the long deadline and creation
     * time.
     */
    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * Returns the raw long with no conversion. A value of 0 means the field was never set or
     * arrived as zero.
     */
    public long getConfirmDeadline() {
        return confirmDeadline;
    }

    public void setConfirmDeadline(long confirmDeadline) {
        this.confirmDeadline = confirmDeadline;
    }

    /**
     * createdTime is a long here, while ELineUpEnd keeps its createdTime as a string, so a value
     * cannot be copied between them without conversion.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * Short origin label: city then district, each skipped when null or empty. City "Hangzhou"
     * with a null district gives "Hangzhou", and both empty give "". It matches
     * ELineUpEnd.getStartText except that the builder starts with the default capacity.
     */
    public String getStartAddress() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(deliveryCityName)) {
            builder.append(deliveryCityName);
        }

        if (!TextUtils.isEmpty(deliveryDistrictName)) {
            builder.append(deliveryDistrictName);
        }
        return builder.toString();
    }

    /**
     * Destination counterpart of getStartAddress, built from receiveCityName and
     * receiveDistrictName.
     */
    public String getEndAddress() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(receiveCityName)) {
            builder.append(receiveCityName);
        }

        if (!TextUtils.isEmpty(receiveDistrictName)) {
            builder.append(receiveDistrictName);
        }
        return builder.toString();
    }

    /**
     * Full origin text: province, city, district and detail address joined in that order without
     * separators, skipping empty parts. Province "Zhejiang", city "Hangzhou", district "Xihu" and
     * an empty detail give "ZhejiangHangzhouXihu".
     */
    public String getStartTxt() {
        StringBuilder builder = new StringBuilder();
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

    /**
     * Full destination text, built from the four receive fields in the same order and with the
     * same skipping as getStartTxt.
     */
    public String getEndTxt() {
        StringBuilder builder = new StringBuilder();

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
}
