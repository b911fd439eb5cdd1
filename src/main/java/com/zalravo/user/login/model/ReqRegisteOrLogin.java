package com.zalravo.user.login.model;

import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 短信验证码登录，未注册的手机号同时注册
 */
public class ReqRegisteOrLogin extends BaseNewRequest<BaseRsp<ELogin>> {

    /**
     * 手机号
     */
    public String loginName;
    /**
     * 邀请码 选填
     */
    public String inviteCode;
    /**
     * 短信验证码
     */
    public String verifyCode;
    /**
     * 验证码类型 1：短信 2：语音
     */
    public String verifyCodeType;

    /**
     * All fields start as null; inviteCode is optional, while the other three are meant to be set
     * before sending.
     */
    public ReqRegisteOrLogin() {
        super("mms-app/platform/login/registerOrLogin");
    }
}
