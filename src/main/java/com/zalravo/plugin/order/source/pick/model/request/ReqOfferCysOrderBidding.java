/*
 * Builds the bidding request for a posted order, with the reply typed as BaseRsp wrapping
 * ResultData. The no-argument constructor fixes the endpoint path passed to BaseOrderRequest.
 * Callers then fill the fields through setters. Every field is a String that stays null until its
 * setter runs, and nothing here parses or checks the values. Money and hours are therefore carried
 * as text exactly as given.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferCysOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {


    /**
     * bondMoneyCouponId : 代金券id
     expectValidityHours : 期望时效
     carrierMoney : 期望价格
     orderId : 订单id
     vehicleId : 可选 车辆id
     */

    String bondMoneyCouponId,expectValidityHours,carrierMoney,orderId,
            plateNumber,checkedId,vehicleId,carrierPolicyFlag;
    /**
     * Driver name and mobile are set apart from vehicleId and plateNumber, and the class does not
     * require any of them to be set together.
     */
    String  driverName,driverMobile;

    String heavy;


    /**
     * arriveTime is declared further down, which Java allows. Calling this again replaces the
     * earlier value, and passing null clears it.
     */
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    String arriveTime;

    /**
     * This is the only constructor, so every instance targets the same path.
     */
    public ReqOfferCysOrderBidding() {
        super("oms-app/order/bigCarrier/bigCarrierOrderBidding");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public void setExpectValidityHours(String expectValidityHours) {
        this.expectValidityHours = expectValidityHours;
    }



    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }


}
