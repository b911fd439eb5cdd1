/*
 * Lists vehicle inspection records on vehicleInspect/queryByrentOrderId and returns a PageList of
 * RspLeaseVehicleInspection. Its only input is tradeApplyCode, with the same name and type that
 * ReqInterchange uses for handover records.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseVehicleInspection;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

// 租赁--验车
public class ReqVehicleInspection extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseVehicleInspection>>> {
    private String tradeApplyCode;

    public ReqVehicleInspection() {
        super("truck-app/app/vehicleInspect/queryByrentOrderId");
    }

    public String getTradeApplyCode() {
        return tradeApplyCode;
    }

    public void setTradeApplyCode(String tradeApplyCode) {
        this.tradeApplyCode = tradeApplyCode;
    }
}
