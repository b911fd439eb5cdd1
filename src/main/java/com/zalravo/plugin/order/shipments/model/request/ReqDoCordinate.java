/*
 * Request for the oms-app/order/location/doCordinate endpoint that carries a detail id, order type
 * and reason set by the caller, plus the mobile number of the logged-in user.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqDoCordinate extends BaseOrderRequest<BaseRsp<ResultData>> {

    String detailId;
    String mobile;
    String reason;
    String orderType;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ReqDoCordinate() {
        super("oms-app/order/location/doCordinate");
    }

    /**
     * Fills mobile from the current login just before the base class builds the parameters; with
     * no login, mobile keeps its previous value, which is null on a fresh request.
     */
    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            this.mobile = login.getMobile();
        }
        return super.buildParam();
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
