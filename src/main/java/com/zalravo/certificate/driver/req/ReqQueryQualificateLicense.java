/*
 * Reads back a user's hazardous-goods certificates as an EQueryQualificateLicense body. As with
 * the matching upload request, userId comes from the current login when buildParam runs.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.EQueryQualificateLicense;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 查询危化品证件
 */
public class ReqQueryQualificateLicense extends BaseNewRequest<BaseRsp<EQueryQualificateLicense>> {

    /**
     * 用户id
     */
    String userId;

    public ReqQueryQualificateLicense() {
        super("/mms-app/mms/selfCenter/queryQualificateLicense");
    }

    @Override
    public Object buildParam() {

        // Any value set through setUserId is replaced here.
        userId = CommServer.getUserServer().getLogin().getUserId();

        return super.buildParam();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
