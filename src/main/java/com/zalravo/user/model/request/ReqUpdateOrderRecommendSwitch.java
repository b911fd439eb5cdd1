/*
 * Request that sends a new order-recommend switch state. The state is fixed when the request is
 * built, and the logged-in user's id is added when parameters are built.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * @category 更改推送开关信息
 */

public class ReqUpdateOrderRecommendSwitch extends BaseNewRequest<BaseRsp<ResultData>> {

    String userId;
    String state;

    /**
     * No setter exists for state, so a new request is needed for each new value.
     */
    public ReqUpdateOrderRecommendSwitch(String state) {
        super("mms-app/memberConfig/updateOrderRecommendSwitch");
        this.state = state;
    }

    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        // With no login, userId stays null. It is set before super.buildParam, so it holds its
        // value when the parent runs.
        if (login != null) userId = login.getUserId();
        return super.buildParam();
    }
}
