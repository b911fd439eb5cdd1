package com.zalravo.plugin.wisdom.req.password;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

/**
 * 设置（修改、找回）资金密码，token 来自验证码或原密码校验
 */
public class ReqSetPwd extends BaseWisdomRequest<BaseRsp<ResultData>> {

    private String userPwd;
    /**
     * Pass the token from RspCheckToken, which both ReqCheckPwd and ReqCheckCodeWisdom return.
     */
    private String token;

    public ReqSetPwd() {
        super("pps-app/account/setPayPassword");
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
