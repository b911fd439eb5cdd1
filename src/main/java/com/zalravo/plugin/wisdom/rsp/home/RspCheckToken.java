package com.zalravo.plugin.wisdom.rsp.home;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 验证码校验通过后返回的令牌，设置支付密码时使用
 */
public class RspCheckToken extends ResultData {

    /**
     * The old-password check returns this same token, to be used when resetting the password.
     */
    String token;

    public String getToken() {
        return token;
    }
}
