/*
 * Request built from an order id and a detail id, with optional coordinates and a public source
 * field, answered with EAdvanceInfo.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.rsp.EAdvanceInfo;

public class ReqQueryAdvanceInfo extends BaseNewRequest<BaseRsp<EAdvanceInfo>> {
    String detailId;
    String orderId;
    String latitude;
    String longitude;
    /**
     * Public and set directly, as it has no setter; it stays null unless assigned.
     */
    public String queryAdvanceInfoSource;


    /**
     * Takes orderId first, then detailId, the reverse of the field order; since both are strings,
     * swapped arguments still compile.
     */
    public ReqQueryAdvanceInfo(String orderId, String detailId) {
        super("oms-app/order/deliver/queryAdvanceInfo");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * Sets both coordinates in one call, so they change together; both stay strings.
     */
    public void setLatLongitude(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }


}
