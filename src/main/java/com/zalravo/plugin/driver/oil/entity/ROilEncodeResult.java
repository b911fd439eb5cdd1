/*
 * Holds the outcome of a QR code payment: trade numbers, names, amounts, pay time, state and
 * result text. It can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and with the same types, and
 * CREATOR connects the two.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravo.comm.http.entity.ResultData;

public class ROilEncodeResult extends ResultData implements Parcelable {

    private String orderTradeNo;
    private String payTradeNo;
    private String title;
    private String customerName;
    private String merchantName;
    private String posName;
    private String money;
    private String leftMoney;
    private String payTime;
    /**
     * 2 is the only value isPaySuccess accepts; an instance never given a state keeps the int
     * default 0, which counts as not successful.
     */
    private int payState;//状态：1处理中；2成功；3失败
    private String payResult;

    //订单总金额 单位：分
    private String totalMoney;
    //折扣金额 单位：分
    private String discountMoney;

    public ROilEncodeResult() {
    }


    public int getPayState() {
        return payState;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getPayTradeNo() {
        return payTradeNo;
    }

    public void setPayTradeNo(String payTradeNo) {
        this.payTradeNo = payTradeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }


    public void setPayState(int payState) {
        this.payState = payState;
    }

    /**
     * Checks only payState, so "processing" (1) and "failed" (3) both return false.
     */
    public boolean isPaySuccess() {
        return 2 == payState;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    /**
     * Android finds this static field by name when rebuilding instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<ROilEncodeResult> CREATOR = new Creator<ROilEncodeResult>() {
        @Override
        public ROilEncodeResult createFromParcel(Parcel in) {
            return new ROilEncodeResult(in);
        }

        @Override
        public ROilEncodeResult[] newArray(int size) {
            return new ROilEncodeResult[size];
        }
    };

    /**
     * Reads nine strings, then payState as an int, then three strings, in the order writeToParcel
     * wrote them. Adding or reordering a field needs the same change in both places, or values
     * shift into the wrong fields.
     */
    protected ROilEncodeResult(Parcel in) {
        this.orderTradeNo = in.readString();
        this.payTradeNo = in.readString();
        this.title = in.readString();
        this.customerName = in.readString();
        this.merchantName = in.readString();
        this.posName = in.readString();
        this.money = in.readString();
        this.leftMoney = in.readString();
        this.payTime = in.readString();
        this.payState = in.readInt();
        this.payResult = in.readString();
        this.totalMoney = in.readString();
        this.discountMoney = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Only these thirteen fields are written, so values held in the inherited ResultData fields
     * are not carried across the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderTradeNo);
        dest.writeString(this.payTradeNo);
        dest.writeString(this.title);
        dest.writeString(this.customerName);
        dest.writeString(this.merchantName);
        dest.writeString(this.posName);
        dest.writeString(this.money);
        dest.writeString(this.leftMoney);
        dest.writeString(this.payTime);
        dest.writeInt(this.payState);
        dest.writeString(this.payResult);
        dest.writeString(this.totalMoney);
        dest.writeString(this.discountMoney);
    }

}
