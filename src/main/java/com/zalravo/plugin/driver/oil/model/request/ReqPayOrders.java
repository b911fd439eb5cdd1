/*
 * Body of the pay-order request sent to the "oil" host. It covers station, QR code, booking, fuel
 * type, quantity, price, amount, model, calculation type, subsidiary, coupon and user password.
 * The instance starts empty, and each private field is filled only through its setter, with no
 * getters or derived values.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EPaySuccess;

public class ReqPayOrders extends BaseDriverRequest<BaseRsp<EPaySuccess>> {

    private String stationId;
    private String qrcode;
    private String bookNo;
    private String bookType;
    private String oilType;
    private String oilNumber;
    private String oilPrice;
    private String money;
    private String oilModel;
    private String calculateType;
    private String subsidiaryId;

    private String couponType;

    //  couponNo		            String	优惠券号码
    private String couponNo;

    //    userPwd	String 用户密码
    private String userPwd;

    /**
     * Only the path is set, so any field left unset stays null.
     */
    public ReqPayOrders() {
        super("oilcard-app/oilcard/payOrder");
    }

    public void setSubsidiaryId(String subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setBookNo(String bookNo) {
        this.bookNo = bookNo;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    /**
     * Quantity, price and amount are kept as strings, so their format is whatever the caller
     * supplies.
     */
    public void setOilNumber(String oilNumber) {
        this.oilNumber = oilNumber;
    }

    public void setOilPrice(String oilPrice) {
        this.oilPrice = oilPrice;
    }

    public void setCalculateType(String calculateType) {
        this.calculateType = calculateType;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * The host argument is discarded and "oil" is passed up instead.
     */
    @Override
    public String getUrl(String host) {
        return super.getUrl("oil");
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOilModel(String oilModel) {
        this.oilModel = oilModel;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }
}
