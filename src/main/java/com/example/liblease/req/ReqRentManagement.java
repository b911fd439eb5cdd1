/*
 * Fieldless query on rent/queryRentManagement. Its reply is typed only as generic ResultData, so
 * no specific result class is bound.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

// 租赁
public class ReqRentManagement extends BaseLeaseRequest<BaseRsp<ResultData>> {

    public ReqRentManagement() {
        super("truck-app/app/rent/queryRentManagement");
    }
}
