package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseQueryProduct;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 可租产品
 */
public class ReqLeaseQueryProduct extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseQueryProduct>>> {

    /**
     * This class adds no fields; the reply is typed as one page of RspLeaseQueryProduct.
     */
    public ReqLeaseQueryProduct() {
        super("truck-app/app/truckApply/queryProduct");
    }
}
