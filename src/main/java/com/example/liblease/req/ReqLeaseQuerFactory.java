/*
 * Lists manufacturers filtered by productType and returns a PageList of RspLeaseQueryFactory.
 * productType is package-private, has only a setter and stays null until set.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseQueryFactory;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqLeaseQuerFactory extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseQueryFactory>>> {

    String productType;

    public ReqLeaseQuerFactory() {
        super("truck-app/app/manufacturer/getManufacturersByType");
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
