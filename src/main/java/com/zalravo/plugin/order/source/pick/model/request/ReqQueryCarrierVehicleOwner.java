/*
 * Queries the vehicle owner for an order and plate number, optionally within a set.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqQueryCarrierVehicleOwner extends BaseOrderRequest<BaseRsp<ResultData>> {
    String orderId;
    String plateNumber;

    String setId;

    public ReqQueryCarrierVehicleOwner(String orderId, String plateNumber) {
        // The two-argument form passes a null set id, which setSetId can supply before sending;
        // order and plate are fixed once constructed.
        this(orderId, plateNumber, null);
    }

    public ReqQueryCarrierVehicleOwner(String orderId, String plateNumber, String setId) {
        super("oms-app/carrier/common/queryCarrierVehicleOwner");
        this.orderId = orderId;
        this.plateNumber = plateNumber;
        this.setId = setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

}
