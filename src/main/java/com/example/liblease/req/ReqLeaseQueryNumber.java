package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseQueryNumber;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 可租数量
 */
public class ReqLeaseQueryNumber extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseQueryNumber>>> {

    /**
     * This class adds no fields; the reply is typed as one page of RspLeaseQueryNumber.
     */
    public ReqLeaseQueryNumber() {
        super("truck-app/app/truckApply/queryNumber");
    }
}
