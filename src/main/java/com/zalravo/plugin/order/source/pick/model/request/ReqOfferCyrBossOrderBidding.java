/*
 * Builds a driver bid for the bossCarrierDriverBidding path, keyed by orderId with an
 * expectWeight, plus examine type, money, vehicle and fuel-card strings, and declares a BaseRsp of
 * ResultData as the reply. Unlike the other bid requests here, it has no checkedId field and no
 * driverUserId setter. driverUserId is filled only in buildParam, from the current login, so the
 * sender is always the driver named in the bid.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferCyrBossOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;
    String expectWeight;
    String examineType;
    String expectValidityHours;
    String carrierMoney;
    String vehicleId;
    String plateNumber;
    String bondMoneyCouponId;
    /**
     * This field has no setter and is assigned only in buildParam.
     */
    String driverUserId;
    String oilFixedCredit;
    String gasFixedCredit;
    String oilCalculateType;
    String haveSupportSdOilCard;
    String sdOilCardOfferRatio;
    String sdOilCardRatio;
    String sdOilCardFlag;
    String arriveTime;
    String oilCardOrGas;
    String sdGasCardRatio;
    String carrierPolicyFlag;



    public void setGasFixedCredit(String gasFixedCredit) {
        this.gasFixedCredit = gasFixedCredit;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    public void setOilCardOrGas(String oilCardOrGas) {
        this.oilCardOrGas = oilCardOrGas;
    }

    public void setSdGasCardRatio(String sdGasCardRatio) {
        this.sdGasCardRatio = sdGasCardRatio;
    }

    /**
     * Only the endpoint path is fixed at construction. The driver id is not known yet and is added
     * later, when buildParam is called.
     */
    public ReqOfferCyrBossOrderBidding() {
        super("oms-app/order/bossCarrier/bossCarrierDriverBidding");
    }

    /**
     * When a login exists, its user id is written into driverUserId before super.buildParam()
     * runs, so the built parameters carry the current user. With no login the field keeps any
     * earlier value, which starts as null. A second call after switching users picks up the newer
     * id.
     */
    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login!=null){
            driverUserId = login.getUserId();
        }
        return super.buildParam();
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public void setExpectValidityHours(String expectValidityHours) {
        this.expectValidityHours = expectValidityHours;
    }

    public String getOilCalculateType() {
        return oilCalculateType;
    }

    public void setOilCalculateType(String oilCalculateType) {
        this.oilCalculateType = oilCalculateType;
    }

    public String getOilFixedCredit() {
        return oilFixedCredit;
    }

    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }


    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
    }


    public void setExpectWeight(String expectWeight) {
        this.expectWeight = expectWeight;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Replaces both ratio fields together. To change only one, pass the other's current value back
     * in, since there are no getters for either.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    /**
     * This flag is stored apart from the ratios set by setSdOilCard and has to be set on its own.
     */
    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }
}
