/*
 * Carries a large-tonnage carrier's completed weighing vouchers and unloaded quantity in one
 * request. The reply is typed as a generic BaseRsp<ResultData>. All values are fixed at
 * construction, and no getters or setters are declared.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

/**
 * 大型吨承运商补全过磅凭证和数量
 */
public class ReqBigCarrierUpdateFileAndWeight extends BaseNewRequest<BaseRsp<ResultData>> {
    String orderId;
    String detailId;
    /**
     * The quantity is kept as text, so no numeric parsing or range check happens on this side.
     */
    String receiveWeight;  // 卸货数量
    List<EWater> picUrlsJsonArrayObj;  // 图片凭证
    List<EWater> picUrls2JsonArrayObj;  // 其他图片凭证

    /**
     * The two picture lists are stored by reference, not copied. Changing a list after
     * construction changes what this request holds.
     */
    public ReqBigCarrierUpdateFileAndWeight(String orderId, String detailId, String receiveWeight, List<EWater> picUrlsJsonArrayObj, List<EWater> picUrls2JsonArrayObj) {
        super("oms-app/order/bigCarrier/bigCarrierUpdateFileAndWeight");
        this.orderId = orderId;
        this.detailId = detailId;
        this.receiveWeight = receiveWeight;
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
        this.picUrls2JsonArrayObj = picUrls2JsonArrayObj;
    }
}
