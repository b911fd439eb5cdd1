/*
 * Submits receipt confirmation for offline waybills, with one combined picture list instead of
 * two. The reply is typed as BaseRsp<ResultData>. Unlike the online variants, cacheResponse does
 * not call the base caching. It starts a BillShipmentsServer only on success, with no request
 * number, so the offline flow reacts to the opposite outcome from the others.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

/**
 * 确认收货，提交支付
 */
public class ReqDoConfirmReceiveOffLine extends BaseOrderRequest<BaseRsp<ResultData>> {

    public ReqDoConfirmReceiveOffLine() {
        super("oms-app/order/tenderReceive/doConfirmReceive");
    }

    String orderId;  // 调度单号
    String detailId;  // 派车单号
    String receiveWeight;  // 收货吨位
    /**
     * Main and other vouchers share this single list. Callers merge them before calling
     * setPicUrlsJsonArr.
     */
    List<EWater> picUrlsJsonArr;  // 图片凭证和其他图片凭证

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getReceiveWeight() {
        return receiveWeight;
    }

    public void setReceiveWeight(String receiveWeight) {
        this.receiveWeight = receiveWeight;
    }

    public List<EWater> getPicUrlsJsonArr() {
        return picUrlsJsonArr;
    }

    public void setPicUrlsJsonArr(List<EWater> picUrlsJsonArr) {
        this.picUrlsJsonArr = picUrlsJsonArr;
    }

    /**
     * This override does not call super.cacheResponse, so whatever the base caching does is
     * skipped for this request. A successful reply starts the three-argument BillShipmentsServer
     * with "2" and detailId. A failed reply starts nothing.
     */
    @Override
    public void cacheResponse(BaseRsp<ResultData> eBaseRsp) {
        if (eBaseRsp.success()) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId).start();
        }

    }
}
