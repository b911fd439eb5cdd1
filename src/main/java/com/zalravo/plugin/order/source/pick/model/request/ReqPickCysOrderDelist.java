/*
 * Builds the request a carrier uses to take an order, with the reply typed as BaseRsp wrapping
 * ResultData. The constructor fixes the endpoint path. Callers set order, driver mobile, vehicle,
 * coupon and deposit-payment values, each a String left null until set. There are no getters, so
 * the values cannot be read back from outside this package.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqPickCysOrderDelist extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * Several coupon ids must already be combined into the single userCouponIds String.
     */
    String  bondMoneyCouponId,orderId,driverMobile,vehicleId,userCouponIds;
    String  carrierPolicyFlag;// 企稳支付保证金标识

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    public ReqPickCysOrderDelist() {
        super("oms-app/order/bigCarrier/bigCarrierOrderDelist");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }
}
