/*
 * Describes one listed load for transport: its waybill and owner ids, titles, cargo type, route
 * with detailed addresses, dates, several price values, and flags for validity, the removal list,
 * match state and whether it is an ordinary or special-line load. It is a serializable holder with
 * direct getters and setters. Prices and dates stay as strings, so any arithmetic or date
 * comparison needs parsing by the caller. The numeric and boolean fields keep Java defaults until
 * set.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class SourceOfGoods implements Serializable {

    /**
     * Static, so getTag can return it without an instance and it is not serialized.
     */
    private static final String TAG = SourceOfGoods.class.getSimpleName();

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Declared after its accessors, which Java allows; it sits beside freightMoney and hangsPrice
     * as an independent text value with no conversion between them.
     */
    private String money;
    private String title;//标题
    private String freightMoney;//临时价格
    private String ownerIdentity;//车主id
    private String orderId;//运单id
    private String cargoTypeName;//货物类型
    private String hangsPrice;//挂靠价格
    private String orderTitle;
    private String startDate;
    private String endDate;
    private String startAddress;
    private String endAddress;
    /**
     * Public as well as having accessors, so code can assign it directly and skip
     * setPeriodValidity; both paths write the same field.
     */
    public String periodValidity;
    private String freightType;
    /**
     * A long, so an unset value reads as 0; the class applies no unit conversion to it.
     */
    private long expectHours;//发车时间
    private String startAddressDetails;//出发详细地点
    private String endAddressDetails;//目的地详细地点
    /**
     * Primitive booleans start false: a fresh instance reads as not on the removal list and, by
     * the meaning given beside passValidity, as not within its validity period.
     */
    private boolean passDelist;//是否在移除名单中
    private boolean passValidity;//是否在货源有效期中 true:在有效期中，false:不在有效期中
    /**
     * Held as a long although only the codes 0 and 1 are listed beside it; an unset value reads as
     * 0.
     */
    private long matchState;//0:全部匹配1:已匹配
    /**
     * An int defaulting to 0, so a load never given a model counts as ordinary rather than
     * special-line.
     */
    private int orderModel;//用于专线 传入的标志货源的字段 标识 0代表普通货源 1：专线货源

    public int getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(int orderModel) {
        this.orderModel = orderModel;
    }

    public long getExpectHours() {
        return expectHours;
    }

    public void setExpectHours(long expectHours) {
        this.expectHours = expectHours;
    }

    public String getStartAddressDetails() {
        return startAddressDetails;
    }

    public void setStartAddressDetails(String startAddressDetails) {
        this.startAddressDetails = startAddressDetails;
    }

    public String getEndAddressDetails() {
        return endAddressDetails;
    }

    public void setEndAddressDetails(String endAddressDetails) {
        this.endAddressDetails = endAddressDetails;

    }

    /**
     * The boolean getters use the is prefix, unlike the get prefix on every other accessor here.
     */
    public boolean isPassDelist() {
        return passDelist;
    }

    public void setPassDelist(boolean passDelist) {
        this.passDelist = passDelist;
    }

    public boolean isPassValidity() {
        return passValidity;
    }

    public void setPassValidity(boolean passValidity) {
        this.passValidity = passValidity;
    }

    public long getMatchState() {
        return matchState;
    }

    public void setMatchState(long matchState) {
        this.matchState = matchState;
    }

    public static String getTag() {
        return TAG;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getOwnerIdentity() {
        return ownerIdentity;
    }

    public void setOwnerIdentity(String ownerIdentity) {
        this.ownerIdentity = ownerIdentity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public String getHangsPrice() {
        return hangsPrice;
    }

    public void setHangsPrice(String hangsPrice) {
        this.hangsPrice = hangsPrice;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

}
