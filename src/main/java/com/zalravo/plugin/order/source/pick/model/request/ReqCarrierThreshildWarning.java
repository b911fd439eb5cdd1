/*
 * Queries the carrier threshold warning for the logged-in user, whose id is its only field.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EWarningType;

public class ReqCarrierThreshildWarning extends BaseOrderRequest<BaseRsp<EWarningType>> {
    String userId;

    public ReqCarrierThreshildWarning() {
        super("oms-app/carrier/common/carrierThreshildWarning");
    }

    @Override
    public Object buildParam() {
        // The user id is fetched at build time, not at construction; with no login it remains null
        // and the base builder still runs.
        ELogin accountInfo = CommServer.getUserServer().getLogin();
        if (accountInfo != null) {
            userId = accountInfo.getUserId();
        }
        return super.buildParam();
    }
}
