/*
 * Paged rebate-list request to ams-app/oil/rebate/queryList whose page number comes only from the
 * constructor; both paging values are exposed through getters.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspReward;

public class ReqQueryReward extends BaseWisdomRequest<BaseRsp<PageList<RspReward>>> {

    /**
     * Fixed at 10, since no setter or constructor argument changes it.
     */
    private int pageSize = 10;
    private int nowPage;

    public ReqQueryReward(int page) {
        super("ams-app/oil/rebate/queryList");
        this.nowPage = page;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getPageSize() {
        return pageSize;
    }
}
