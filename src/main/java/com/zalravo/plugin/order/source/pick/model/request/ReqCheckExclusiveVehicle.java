/*
 * Builds the checkExclusiveVehicle request from an order id, a plate number and a carrier user id,
 * answered by a BaseRsp of ECheckExclusiveVehicle. It extends BaseNewRequest rather than
 * BaseOrderRequest, and it fills carrierUserId from the current login while the parameters are
 * built.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.ECheckExclusiveVehicle;

public class ReqCheckExclusiveVehicle extends BaseNewRequest<BaseRsp<ECheckExclusiveVehicle>> {
    String orderId;
    String carrierUserId;
    String plateNumber;

    public ReqCheckExclusiveVehicle() {
        super("oms-app/order/carrier/checkExclusiveVehicle");
    }

    /**
     * If the logged-in user's relation is carrier, that user id overwrites any carrierUserId set
     * earlier, before super.buildParam() runs so the built parameters include it. With no login or
     * a non-carrier relation, the setter's value, or null, is kept.
     */
    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null && login.getRelation().isCarrier()) {
            this.carrierUserId = login.getUserId();
        }
        return super.buildParam();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getCarrierUserId() {
        return carrierUserId;
    }

    public void setCarrierUserId(String carrierUserId) {
        this.carrierUserId = carrierUserId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
