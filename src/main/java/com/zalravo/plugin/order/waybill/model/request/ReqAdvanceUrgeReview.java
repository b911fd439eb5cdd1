/*
 * Builds a request to update the urge count of an advance-paid order. It carries the order id,
 * plus an optional address and optional coordinates.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 更新预付订单催审次数
 */
public class ReqAdvanceUrgeReview extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    String address;

    String latitude;

    String longitude;

    public ReqAdvanceUrgeReview(String orderId) {
        super("oms-app/order/receive/updateAdvanceOrderUrgeCount");
        this.orderId = orderId;
    }

    /**
     * Each setter returns this, so address, latitude and longitude can be chained after
     * construction; any left unset stay null.
     */
    public ReqAdvanceUrgeReview setAddress(String address) {
        this.address = address;
        return this;
    }

    public ReqAdvanceUrgeReview setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public ReqAdvanceUrgeReview setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }
}
