package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalSettleBond;

/**
 * 租车账户冻结记录
 */
public class ReqRentalSettleBond extends BaseWisdomRequest<BaseRsp<PageList<RspRentalSettleBond>>> {

    /**
     * nowPage has no default, so it is 0 until setNowPage is called; pageSize defaults to 10 rows.
     */
    int nowPage;
    int pageSize = 10;
    /**
     * bookId stays null until setBookId is called.
     */
    String bookId;

    public ReqRentalSettleBond() {
        super("pps-app/app/truck/freezeList");
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
