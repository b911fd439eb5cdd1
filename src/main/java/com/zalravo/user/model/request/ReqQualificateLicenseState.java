/*
 * Request for the queryQualificateLicenseState path, replying with EQualificateLicenseState. It
 * copies the current user's id into userId just before parameters are built.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.EQualificateLicenseState;

public class ReqQualificateLicenseState extends BaseNewRequest<BaseRsp<EQualificateLicenseState>> {


    public ReqQualificateLicenseState() {
        super("/mms-app/mms/selfCenter/queryQualificateLicenseState");
    }

    String userId;

    @Override
    public Object buildParam() {
        // Unlike the other requests here, this one has no null check, so getLogin() must return a
        // login before buildParam runs.
        userId = CommServer.getUserServer().getLogin().getUserId() ;
        return super.buildParam();
    }
}
