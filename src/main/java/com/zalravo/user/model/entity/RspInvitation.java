/*
 * Exposes the salesman's mobile and user ID returned for an invite code, readable only through
 * getters.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RspInvitation extends ResultData {
    String salesmanMobile;
    String salesmanUserId;

    public String getSalesmanMobile() {
        return salesmanMobile;
    }

    public String getSalesmanUserId() {
        return salesmanUserId;
    }
}
