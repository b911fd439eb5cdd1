/*
 * Requests a page of drivers matched by a single search term, which may hold either a mobile
 * number or a driver name.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;

public class ReqQueryBossCarrierDriver extends BaseOrderRequest<BaseRsp<PageList<EDriverUser>>> {
    /**
     * Thirty rows per page, fixed; callers choose only the page number.
     */
    int pageSize=30;
    int nowPage;
    String mobileOrDriverName;

    public ReqQueryBossCarrierDriver(int nowPage, String mobileOrDriverName) {
        super("oms-app/carrier/common/queryBossCarrierDriver");
        this.nowPage = nowPage;
        this.mobileOrDriverName = mobileOrDriverName;
    }
}
