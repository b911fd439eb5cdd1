/*
 * Looks up the user info behind an invite code. The response is typed as RspInvitation, which
 * exposes the salesman's mobile and user ID.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqInvitation extends BaseNewRequest<BaseRsp<RspInvitation>> {

    public ReqInvitation(String inviteCode) {
        super("mms-app/member/register/queryUserInfoByInviteCode");
        this.inviteCode= inviteCode;
    }

    String inviteCode;
}
