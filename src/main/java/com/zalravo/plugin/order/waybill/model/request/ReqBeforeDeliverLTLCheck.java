/*
 * Runs the LTL variant of the pre-delivery check for an order detail, without coordinates. If the
 * reply fails but still carries a request number, a BillShipmentsServer task tagged "1" is started
 * with the detail id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

/**
 * @Description 发货前校验（LTL）
 */
public class ReqBeforeDeliverLTLCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String orderId;

    String detailId;

    public ReqBeforeDeliverLTLCheck(String orderId, String detailId) {
        super("oms-app/order/deliver/beforeDeliverLTLCheck");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    @Override
    public void cacheResponse(BaseRsp<EDeliverReceive> in) {
        super.cacheResponse(in);
        // super.cacheResponse runs first, so the parent's handling happens whether or not the
        // follow-up task is started.
        if (!in.success() && in.getData() != null && !TextUtils.isEmpty(in.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "1", detailId, in.getData().getReqNo()).start();
        }
    }
}
