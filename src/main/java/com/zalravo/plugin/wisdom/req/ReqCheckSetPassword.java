/*
 * Parameterless request answered with RspCheckSetPassWord; unlike most requests here it extends
 * BaseNewRequest rather than BaseWisdomRequest.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckSetPassWord;

public class ReqCheckSetPassword extends BaseNewRequest<BaseRsp<RspCheckSetPassWord>> {

    public ReqCheckSetPassword() {
        super("pps-app/account/checkSetPassword");
    }
}
