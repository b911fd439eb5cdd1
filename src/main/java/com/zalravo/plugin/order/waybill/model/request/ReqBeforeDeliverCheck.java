/*
 * Runs the pre-delivery arrival check for one order detail, with or without the device's
 * coordinates. If the check fails but the reply still carries a request number, a
 * BillShipmentsServer task is started for that detail, tagged "1".
 */
package com.zalravo.plugin.order.waybill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

/**
 * 发货前定到位校验
 */
public class ReqBeforeDeliverCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String orderId;
    String detailId;

    String latitude;
    String longitude;

    public ReqBeforeDeliverCheck(String orderId, String detailId) {
        super("oms-app/order/deliver/beforeDeliverCheck");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * Longitude comes before latitude in this parameter list, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public ReqBeforeDeliverCheck(String orderId, String detailId, String longitude, String latitude) {
        this(orderId, detailId);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void cacheResponse(BaseRsp<EDeliverReceive> in) {
        super.cacheResponse(in);
        // All three conditions must hold: a failed result, non-null data and a non-empty request
        // number. A successful reply, or a failed one without a number, starts nothing.
        if (!in.success() && in.getData() != null && !TextUtils.isEmpty(in.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "1", detailId, in.getData().getReqNo()).start();
        }
    }
}
