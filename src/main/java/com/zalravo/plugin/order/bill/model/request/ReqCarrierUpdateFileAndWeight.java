/*
 * Carries re-uploaded weighing vouchers and the unloaded quantity during waybill settlement. It
 * has the same five fields as ReqBigCarrierUpdateFileAndWeight but sends them to the
 * receive/carrierUpdateFileAndWeight path. Paired getters and setters let callers adjust each
 * value after construction.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

/**
 * 运单结算 --  过磅凭证重新上传
 */
public class ReqCarrierUpdateFileAndWeight extends BaseNewRequest<BaseRsp<ResultData>> {
    String orderId;
    String detailId;
    String receiveWeight;  // 卸货数量
    List<EWater> picUrlsJsonArrayObj;  // 图片凭证
    List<EWater> picUrls2JsonArrayObj;  // 其他图片凭证

    public ReqCarrierUpdateFileAndWeight(String orderId, String detailId, String receiveWeight, List<EWater> picUrlsJsonArrayObj, List<EWater> picUrls2JsonArrayObj) {
        // The path is the only thing separating this request from the large-tonnage variant, whose
        // field set is identical.
        super("oms-app/order/receive/carrierUpdateFileAndWeight");
        this.orderId = orderId;
        this.detailId = detailId;
        this.receiveWeight = receiveWeight;
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
        this.picUrls2JsonArrayObj = picUrls2JsonArrayObj;
    }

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

    public List<EWater> getPicUrlsJsonArrayObj() {
        return picUrlsJsonArrayObj;
    }

    public void setPicUrlsJsonArrayObj(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    public List<EWater> getPicUrls2JsonArrayObj() {
        return picUrls2JsonArrayObj;
    }

    public void setPicUrls2JsonArrayObj(List<EWater> picUrls2JsonArrayObj) {
        this.picUrls2JsonArrayObj = picUrls2JsonArrayObj;
    }
}
