package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RLeaseCarList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 可租车辆列表（详情见 ReqLeaseCarDetail）
 */
public class ReqLeaseCarList extends BaseLeaseRequest<BaseRsp<PageList<RLeaseCarList>>> {

    /**
     * This class adds no fields; the reply is typed as one page of RLeaseCarList.
     */
    public ReqLeaseCarList() {
        super("truck-app/app/truckBill/queryBillList");
    }
}
