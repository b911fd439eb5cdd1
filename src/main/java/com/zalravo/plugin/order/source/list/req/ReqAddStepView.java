/*
 * Request that records a step view for a node type and fills in the logged-in user's id just
 * before its parameters are built.
 */
package com.zalravo.plugin.order.source.list.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqAddStepView extends BaseNewRequest<BaseRsp<ResultData>> {

    String userId;
    String nodeType;

    public ReqAddStepView(String nodeType) {
        super("ims-app/activity/addStepView");
        this.nodeType = nodeType;
    }

    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        // With no login, userId keeps its previous value, which is null for a new request.
        if (login != null) {
            this.userId = login.getUserId();
        }
        return super.buildParam();
    }
}
