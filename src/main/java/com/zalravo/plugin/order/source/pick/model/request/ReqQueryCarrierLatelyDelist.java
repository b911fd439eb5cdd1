/*
 * Asks for a carrier's most recent order-taking record, with the reply typed as BaseRsp wrapping
 * ELogin-derived identity and data as ELatelyDelist. The constructor fixes the path. buildParam
 * fills userId from the current login before the superclass builds the parameters.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ELatelyDelist;

/**
 *
 * 查询承运人最近摘单信息
 */
public class ReqQueryCarrierLatelyDelist extends BaseOrderRequest<BaseRsp<ELatelyDelist>> {

    // 取当前登录用户的userId
    String userId;


    public ReqQueryCarrierLatelyDelist() {
        super("oms-app/carrier/common/queryCarrierLatelyDelist");
    }

    @Override
    public Object buildParam() {
        // The login is read each time buildParam runs. When no one is logged in, userId keeps its
        // previous value, which is null on a fresh instance.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if(eLogin !=null){
        userId = eLogin.getUserId();}
        return super.buildParam();
    }
}
