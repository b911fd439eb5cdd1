/*
 * Collects the order, driver mobile, plate number, boss carrier user id and vehicle id for the
 * application message request, all through plain setters.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqGoToApplicationMessage extends BaseOrderRequest<BaseRsp<ResultData>> {
    String orderId;
    String driverMobile;
    String plateNumber;
    String bossCarrierUserId;//老板承运商id
    String vehicleId;

    public ReqGoToApplicationMessage() {
        // Only the endpoint path is fixed here; every field stays null until its setter is called,
        // so callers fill them in before the request is sent.
        super("oms-app/carrier/common/goToApplicationMessage");
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setBossCarrierUserId(String bossCarrierUserId) {
        this.bossCarrierUserId = bossCarrierUserId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
