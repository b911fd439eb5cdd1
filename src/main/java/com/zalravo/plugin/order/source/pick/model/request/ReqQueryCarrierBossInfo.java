/*
 * Fetches the bosses related to the logged-in carrier. The relation flag defaults to "1", and
 * setDecheckcode(true) is applied at construction.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryCarrierBossInfo extends BaseNewRequest<BaseRsp<PageList<EBoss>>> {

    String carrierId;
    String relationFlag = "1";
    String loginName;


    public ReqQueryCarrierBossInfo() {
        super("mms-app/mms/login/queryCarrierBossInfo");
        setDecheckcode(true);
    }

    public void setRelationFlag(String relationFlag) {
        this.relationFlag = relationFlag;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    @Override
    public Object buildParam() {
        // When a login exists, its user id and user name overwrite carrierId and loginName at
        // build time. A value given to setCarrierId therefore survives only when no one is logged
        // in.
        ELogin accountInfo = CommServer.getUserServer().getLogin();
        if (accountInfo != null) {
            carrierId = accountInfo.getUserId();
            loginName = accountInfo.getUserName();
        }
        return super.buildParam();
    }
}
