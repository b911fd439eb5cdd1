/*
 * Runs the pre-receipt arrival check for one order detail, with coordinates set through plain
 * setters after construction. A failed reply that carries a request number starts a
 * BillShipmentsServer task, tagged "2" here, where the delivery checks pass "1".
 */
package com.zalravo.plugin.order.waybill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

/**
 * 收货前定到位校验
 */
public class ReqBeforeReceiveCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String orderId;
    String detailId;

    // 确认收货：纬度
    String latitude;
    // 确认收货：经度
    String longitude;

    public ReqBeforeReceiveCheck(String orderId, String detailId) {
        super("oms-app/order/receive/beforeReceiveCheck");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * These setters return void, unlike the chained setters of the urge-review request, so each
     * must be called as its own statement.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void cacheResponse(BaseRsp<EDeliverReceive> in) {
        super.cacheResponse(in);
        if (!in.success() && in.getData() != null && !TextUtils.isEmpty(in.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, in.getData().getReqNo()).start();
        }
    }
}
