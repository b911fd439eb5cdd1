package com.zalravo.user.exception.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.exception.bean.WaybillException;

/**
 * 回单异常运单列表；路径按登录用户类型由调用方给出
 */
public class ReqWayBillList extends BaseNewRequest<BaseRsp<PageList<WaybillException>>> {

    /**
     * 处理类型（列表页签）
     */
    private String dealType;
    private String nowPage;
    private String pageSize;

    /**
     * No fixed path: the caller passes the endpoint for the logged-in user type, and the same
     * fields go to each endpoint.
     */
    public ReqWayBillList(String path) {
        super(path);
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
