/*
 * Paged request to oms-app/order/query/carrier/queryPrepareReceiveMoneyList, with the page number
 * fixed at construction and month or date-range filters set through setters; the response is
 * BaseRsp of a PageList of RspUnSettle.
 */
package com.zalravo.plugin.wisdom.req.unsettle;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.unsettle.RspUnSettle;

public class ReqUnSettle extends BaseWisdomRequest<BaseRsp<PageList<RspUnSettle>>> {

    /**
     * Package-private rather than private, so code in the same package can change the page size of
     * 10 or the page directly.
     */
    int pageSize = 10;
    int nowPage;
    private String delistMonth;
    private String delistDateS;
    private String delistDateE;


    public ReqUnSettle(int page) {

        super("oms-app/order/query/carrier/queryPrepareReceiveMoneyList");
        nowPage = page;
    }

    public void setDelistMonth(String delistMonth) {
        this.delistMonth = delistMonth;
    }

    public void setDelistDateS(String delistDateS) {
        this.delistDateS = delistDateS;
    }

    public void setDelistDateE(String delistDateE) {
        this.delistDateE = delistDateE;
    }
}
