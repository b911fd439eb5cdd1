package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ECheckRecords;

/**
 * 查询车辆审核（检查）记录
 */
public class ReqQueryCheckRecords extends BaseOrderRequest<BaseRsp<ECheckRecords>> {

    /**
     * Both fields stay null until their setters are called; the constructor takes neither.
     */
    String orderId;
    String vehicleId;

    public ReqQueryCheckRecords() {
        super("oms-app/carrier/common/queryCheckRecords");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
