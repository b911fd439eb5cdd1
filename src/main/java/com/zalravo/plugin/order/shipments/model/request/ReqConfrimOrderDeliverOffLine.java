/*
 * Builds the offline (tender) confirm-delivery request with order id, detail id, delivered weight
 * and a photo list, each of which can be changed through a setter. On a successful reply,
 * cacheResponse starts a BillShipmentsServer for the current detailId; a failed reply starts
 * nothing.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

public class ReqConfrimOrderDeliverOffLine extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;
    String detailId;
    String deliverWeight;
    List<EWater> picUrlsJsonArr;

    public ReqConfrimOrderDeliverOffLine(String orderId, String detailId) {
        super("oms-app/order/tenderDeliver/doConfirmDeliver");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeliverWeight() {
        return deliverWeight;
    }

    public void setDeliverWeight(String deliverWeight) {
        this.deliverWeight = deliverWeight;
    }

    public List<EWater> getPicUrlsJsonArr() {
        return picUrlsJsonArr;
    }

    public void setPicUrlsJsonArr(List<EWater> picUrlsJsonArr) {
        this.picUrlsJsonArr = picUrlsJsonArr;
    }

    /**
     * Unlike the online confirm request, this override does not call the base cacheResponse, and
     * it starts BillShipmentsServer with only the application context, "1" and detailId, without a
     * request number. Because detailId has a setter, the value used is whatever the field holds
     * when the response arrives.
     */
    @Override
    public void cacheResponse(BaseRsp<ResultData> rsp) {
        if (rsp.success()) {
            BillShipmentsServer billShipmentsServer = new BillShipmentsServer(AppCacheManager.getApplication(),
                    "1", detailId);
            billShipmentsServer.start();

        }
    }
}
