/*
 * Sends a dispatch detail id and an entered receive weight so the server can evaluate received
 * tonnage against delivered tonnage. The reply is typed as a generic BaseRsp<ResultData>.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 计算收货吨位和支出吨位
 */
public class ReqCheckReceiveAndDeliveryTonnage extends BaseOrderRequest<BaseRsp<ResultData>> {

    String detailId;
    String receiveWeight;

    /**
     * The weight is passed as a string unchanged, so any formatting or unit handling happens on
     * the server side.
     */
    public ReqCheckReceiveAndDeliveryTonnage(String detailId, String receiveWeight) {
        super("oms-app/order/receive/checkReceiveAndDeliveryTonnage");
        this.detailId = detailId;
        this.receiveWeight = receiveWeight;
    }
}
