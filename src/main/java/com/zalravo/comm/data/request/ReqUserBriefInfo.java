package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The logged-in user's information (the session headers say who).
 */
public class ReqUserBriefInfo extends BaseNewRequest<BaseRsp<EUser>> {

    public ReqUserBriefInfo() {
        // No parameters; when nobody is logged in, the session headers are left out.
        super("mms-app/member/queryUserBriefInfo");
    }
}
