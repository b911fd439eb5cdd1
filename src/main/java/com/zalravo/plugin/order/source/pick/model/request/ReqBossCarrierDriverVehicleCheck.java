/*
 * Sends an order id and a plate number to the bossCarrierDriverVehicleCheck path and declares a
 * BaseRsp wrapping ECarBossCheck as the reply; both fields start null and can only be written
 * through their setters.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ECarBossCheck;

public class ReqBossCarrierDriverVehicleCheck extends BaseOrderRequest<BaseRsp<ECarBossCheck>> {

    String orderId;
    String plateNumber;

    public ReqBossCarrierDriverVehicleCheck() {
        super("oms-app/carrier/common/bossCarrierDriverVehicleCheck");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
