/*
 * Checks whether there is enough money to cover a deduction difference for a waybill and receive
 * weight. After the base caching step, a failed reply that carries a request number starts a
 * BillShipmentsServer for the dispatch detail. The detail id travels with the request only so that
 * this follow-up can use it.
 */
package com.zalravo.plugin.order.bill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.bill.entity.EMoneyIsEnough;

/**
 * 货主行抵扣差额
 */
public class ReqCheckMoneyIsEnough extends BaseNewRequest<BaseRsp<EMoneyIsEnough>> {
    /**
     * Only orderId and receiveWeight are plain fields. detailId is declared transient further
     * down.
     */
    String orderId;
    String receiveWeight;

    public ReqCheckMoneyIsEnough(String orderId, String detailId, String receiveWeight) {
        super("oms-app/order/receive/checkMoneyIsEnough");
        this.orderId = orderId;
        this.receiveWeight = receiveWeight;
        this.detailId = detailId;
    }

    /**
     * The transient modifier keeps this field out of serialization by any mechanism that honours
     * it. In the shown code it is used only as an argument to BillShipmentsServer in
     * cacheResponse.
     */
    public transient String detailId;

    /**
     * The base caching always runs first. The checks are ordered so getData() is tested for null
     * before getReqNo() is called. For example, a failed reply with reqNo "R1" starts the server
     * with "2", detailId and "R1". A successful reply, a null data object, or an empty or null
     * reqNo starts nothing.
     */
    @Override
    public void cacheResponse(BaseRsp<EMoneyIsEnough> eBaseRsp) {
        super.cacheResponse(eBaseRsp);
        if (!eBaseRsp.success() && eBaseRsp.getData() != null && !TextUtils.isEmpty(eBaseRsp.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, eBaseRsp.getData().getReqNo()).start();
        }
    }
}
