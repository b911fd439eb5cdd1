package com.zalravo.user.login.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 新设备登录短信校验
 */
public class ReqAuthenticaton extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 手机号
     */
    String mobile;
    /**
     * 短信验证码
     */
    String verifyCode;
    /**
     * 登录返回的令牌，校验通过后生效
     */
    String ssoTokenId;

    /**
     * The fields are set only here, so a request is complete once it is constructed.
     */
    public ReqAuthenticaton(String mobile, String verifyCode, String ssoTokenId) {
        super("mms-app/platform/login/checkDeviceAuthentication");
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.ssoTokenId = ssoTokenId;
    }
}
