/*
 * Requests one page of vehicles, filtered by plate number, with a fixed page size of 30.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EResList;

public class ReqQueryBigCarrierVehicle extends BaseOrderRequest<BaseRsp<EResList>> {
    int pageSize = 30;
    int nowPage;
    String plateNumber;

    public ReqQueryBigCarrierVehicle(int nowPage, String plateNumber) {
        super("oms-app/carrier/common/queryBigCarrierVehicle");
        this.nowPage = nowPage;
        this.plateNumber = plateNumber;
    }

    @Override
    public void cacheResponse(BaseRsp<EResList> response) {
        super.cacheResponse(response);
    }
}
