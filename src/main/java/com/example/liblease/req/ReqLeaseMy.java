package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseMyList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 我的租车申请列表（分页）
 */
public class ReqLeaseMy extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseMyList>>> {

    /**
     * Both default to 0 when their setters are not called before the request goes out.
     */
    int nowPage;
    int pageSize;

    /**
     * The reply is typed as one page of RspLeaseMyList entries.
     */
    public ReqLeaseMy() {
        super("truck-app/app/truckApply/queryMyApplyList");
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
