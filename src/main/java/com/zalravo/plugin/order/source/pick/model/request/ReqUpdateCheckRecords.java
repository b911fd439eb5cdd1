/*
 * Request to the update-check-records endpoint whose only payload field is a vehicle id, set after
 * construction through setVehicleId.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqUpdateCheckRecords extends BaseOrderRequest<BaseRsp<ResultData>> {
    String vehicleId;

    public ReqUpdateCheckRecords() {
        super("oms-app/carrier/common/updateCheckRecords");
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
