package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ETrainInfo;

/**
 * 查询司机的培训信息（是否完成培训）
 */
public class ReqQueryCteAccountInfo extends BaseOrderRequest<BaseRsp<ETrainInfo>> {

    /**
     * Both fields stay null until their setters are called; the constructor takes neither.
     */
    String orderId;
    String plateNumber;

    public ReqQueryCteAccountInfo() {
        super("oms-app/carrier/common/queryCteAccountInfo");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
