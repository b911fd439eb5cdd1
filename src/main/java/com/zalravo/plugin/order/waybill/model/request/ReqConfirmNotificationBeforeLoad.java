/*
 * Confirms the pre-load notification for an order. When parameters are built, it fills in the
 * logged-in carrier's user id and member name before handing off to the parent.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqConfirmNotificationBeforeLoad extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;
    String carrierUserId;
    String carrierUserName;

    public ReqConfirmNotificationBeforeLoad(String orderId) {
        super("oms-app/order/deliver/confirmNotificationBeforeLoad");
        this.orderId = orderId;
    }

    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        // With no login, both carrier fields stay null and parameter building goes on rather than
        // failing here.
        if (login!=null){
            carrierUserId = login.getUserId();
            carrierUserName = login.getMemberName();
        }
        return super.buildParam();
    }
}
