/*
 * Request for the checkVerifyCode endpoint, answered by a BaseRsp wrapping ERegisterCheckCode.
 * Callers fill the module, user, mobile, code and code-type fields through setters before
 * UserRegisterModel.checkVerifyCode executes it. Only the mobile is read back there afterward, to
 * go with the onPhoneExist event.
 */
package com.zalravo.user.register;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqRegisterCheckCode extends BaseNewRequest<BaseRsp<ERegisterCheckCode>> {

    String moduleType;// 模块类型
    String userType;// 用户类型
    String mobile;// 手机号
    String verifyCode;// 验证码
    String verifyCodeType;// 验证码类型
    /**
     * Fixed client tag with no setter, so every instance reports this same value.
     */
    String clientType = "ANDROID";

    public ReqRegisterCheckCode() {
        super("mms-app/mms/verifyCode/checkVerifyCode");
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getVerifyCodeType() {
        return verifyCodeType;
    }
}
