/*
 * Paged query of earnest records filtered by order id and order state. The reply is a PageList of
 * RspQueryList.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryList;

public class ReqQueryList extends BaseWisdomRequest<BaseRsp<PageList<RspQueryList>>> {


    /**
     * Starts at 0 because ints default to zero; callers move through pages with setNowPage, for
     * example setNowPage(2) with the default pageSize of 10.
     */
    int nowPage;
    int pageSize = 10;
    String orderId;
    String orderState;

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * There is no getter for pageSize; it stays 10 unless it is set here.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ReqQueryList(String orderId, String orderState) {
        super("pps-app/earnestManage/queryList");
        this.orderId = orderId;
        this.orderState = orderState;
    }
}
