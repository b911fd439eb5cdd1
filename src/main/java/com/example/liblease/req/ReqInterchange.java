/*
 * Request for vehicle handover records looked up by trade application code. The constructor fixes
 * the queryByapplyCode path, and the type argument declares a BaseRsp wrapping a PageList of
 * RspLeaseInterchange.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseInterchange;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

// 租赁--交车
public class ReqInterchange extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseInterchange>>> {
    private String tradeApplyCode;

    public ReqInterchange() {
        super("truck-app/app/vehicleHandover/queryByapplyCode");
    }

    public String getTradeApplyCode() {
        return tradeApplyCode;
    }

    public void setTradeApplyCode(String tradeApplyCode) {
        this.tradeApplyCode = tradeApplyCode;
    }
}
