/*
 * Request for a paged list of EBoss records. At build time it fills carrierId and loginName from
 * the current login, and it sends relationFlag, which is "1" unless a caller changes it.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryCarrierBossInfo extends BaseNewRequest<BaseRsp<PageList<EBoss>>> {

    String carrierId;
    String loginName;
    String relationFlag = "1";
    public ReqQueryCarrierBossInfo() {
        super("mms-app/mms/login/queryCarrierBossInfo");
        // This is the only request in these files that sets the decheckcode flag.
        setDecheckcode(true) ;
    }

    @Override
    public Object buildParam() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // When a login exists, its user id overwrites any value given to setCarrierId. The
        // setter's value survives only when getLogin() returns null.
        if (eLogin != null) {
            this.carrierId = eLogin.getUserId();
            this.loginName = eLogin.getUserName();
        }
        return super.buildParam();
    }

    public void setRelationFlag(String relationFlag) {
        this.relationFlag = relationFlag;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }
}
