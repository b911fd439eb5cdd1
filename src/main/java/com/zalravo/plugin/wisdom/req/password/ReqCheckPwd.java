package com.zalravo.plugin.wisdom.req.password;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckToken;

/**
 * 校验原资金密码，通过后返回修改密码用的 token
 */
public class ReqCheckPwd extends BaseWisdomRequest<BaseRsp<RspCheckToken>> {

    /**
     * The password is stored exactly as given; this class does no hashing or encoding.
     */
    private String password;

    public ReqCheckPwd() {
        super("pps-app/account/checkPayPassword");
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
