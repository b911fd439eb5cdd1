/*
 * Requests one page of drivers, filtered by the driver mobile it is given.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;

public class ReqQueryBigCarrierDriver extends BaseOrderRequest<BaseRsp<PageList<EDriverUser>>> {
    /**
     * Page size is fixed at 30 with no setter; only the page number varies from call to call.
     */
    int pageSize = 30;
    int nowPage;
    String driverMobile;

    public ReqQueryBigCarrierDriver(int nowPage, String driverMobile) {
        super("oms-app/carrier/common/queryBigCarrierDriver");
        this.nowPage = nowPage;
        this.driverMobile = driverMobile;
    }
}
