package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

/**
 * 收支明细：查询可筛选的车辆
 */
public class ReqQueryVehicle extends BaseWisdomRequest<BaseRsp<PageList<RspBudgetVehilcle>>> {

    /**
     * Pages start at 1 by default, unlike the rental freeze request; 9 vehicles per page unless
     * setPageSize changes it.
     */
    int nowPage = 1;
    int pageSize = 9;

    public ReqQueryVehicle() {
        super("pps-app/account/budget/queryVehicle");
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
