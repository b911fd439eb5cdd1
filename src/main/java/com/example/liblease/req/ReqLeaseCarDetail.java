/*
 * Paged request for bill detail under one contract. contractId picks the contract, and nowPage and
 * pageSize pick the slice of a PageList of RLeaseCarDetail.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RLeaseCarDetail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

// 租赁
public class ReqLeaseCarDetail extends BaseLeaseRequest<BaseRsp<PageList<RLeaseCarDetail>>> {
    private String contractId;
    /**
     * nowPage starts at 0 because it has no initializer, while pageSize starts at 10. A caller who
     * wants another page must set nowPage.
     */
    private int nowPage;
    private int pageSize =10;

    public ReqLeaseCarDetail() {
        super("truck-app/app/truckBill/queryBillDetail");
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
