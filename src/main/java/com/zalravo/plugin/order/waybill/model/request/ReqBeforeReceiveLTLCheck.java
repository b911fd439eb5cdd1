/*
 * Runs the LTL variant of the pre-receipt check. It has the same fields, setters and failure
 * handling as the non-LTL receipt check but calls a different endpoint, and the coordinates stay
 * null unless their setters are called.
 */
package com.zalravo.plugin.order.waybill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

/**
 * @Description 收货前校验（LTL）
 */
public class ReqBeforeReceiveLTLCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String orderId;
    String detailId;

    // 确认收货：纬度
    String latitude;
    // 确认收货：经度
    String longitude;

    public ReqBeforeReceiveLTLCheck(String orderId, String detailId) {
        super("oms-app/order/receive/beforeReceiveLTLCheck");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void cacheResponse(BaseRsp<EDeliverReceive> in) {
        super.cacheResponse(in);
        // The follow-up task starts only when the reply failed, its data is non-null and the
        // request number is non-empty. It passes "2" with the detail id, matching the other
        // receipt check.
        if (!in.success() && in.getData() != null && !TextUtils.isEmpty(in.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, in.getData().getReqNo()).start();
        }
    }
}
