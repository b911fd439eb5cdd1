/*
 * Paged query for budget records, answered with a PageList of RspRentalBudget. Callers set the
 * page number and size, plus optional filters for type, month, a start and end date and a plate
 * number from the search box. Each setter only stores its value, with no checks or defaults.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget;

public class ReqRentalQueryBudget extends BaseWisdomRequest<BaseRsp<PageList<RspRentalBudget>>> {

    //页码
    private int nowPage;

    //每页数量
    private int pageSize;

    /**
     * Free string; this class limits it to no set of values.
     */
    private String financeType;

    //查询月份
    private String financeMonth;

    //查询开始时间
    private String financeDateS;
    //查询结束时间
    private String financeDateE;

    //搜索框查询用
    private String plateNumber;

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public ReqRentalQueryBudget() {
        super("pps-app/app/truck/account/ord_details");
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    public void setFinanceMonth(String financeMonth) {
        this.financeMonth = financeMonth;
    }

    public void setFinanceDateS(String financeDateS) {
        this.financeDateS = financeDateS;
    }

    public void setFinanceDateE(String financeDateE) {
        this.financeDateE = financeDateE;
    }
}
