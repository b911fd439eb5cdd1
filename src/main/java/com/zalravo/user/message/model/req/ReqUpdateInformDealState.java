/*
 * Builds a request that sends a message ID and a new handling state to the tips update endpoint,
 * on top of the order plugin's request base. The constructor takes the ID and state, and the
 * logged-in user's ID is added later, in buildParam.
 */
package com.zalravo.user.message.model.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqUpdateInformDealState extends BaseOrderRequest<BaseRsp<ResultData>> {

    public ReqUpdateInformDealState(String informId, String dealState){
        super("mms-app/tips/updateInformDealState");
        this.dealState = dealState;
        this.informId = informId;
    }

    String userId;

    /**
     * 消息ID
     */
    String informId;

    /**
     * 处理状态
     */
    String dealState;

    @Override
    public Object buildParam() {
        // The login is read at build time, not in the constructor, so userId matches whoever is
        // logged in when buildParam runs. With no login, userId keeps its prior value, which is
        // null on a fresh request.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login != null){
            userId = login.getUserId();
        }
        return super.buildParam();
    }
}
