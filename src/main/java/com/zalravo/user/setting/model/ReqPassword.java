/*
 * Builds the updatePassword request. Callers set the code, code type, module type and new password
 * through the setters, then call one build method, which fixes operateType and pwdType and fills
 * mobile. Each build method returns this so the calls can be chained.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqPassword extends BaseNewRequest<BaseRsp<ResultData>> {

    //  模块类型 0：登录密码  1 ：提现密码
    String moduleType;
    /**
     * 0:用户登录密码  1:安全密码找回密码 2:安全密码
     */
    String pwdType;
    /**
     * 操作类别：由cfg_dict定义 1 其他，如修改（找回）密码操作  2 账户注销操作
     */
    String operateType;
    /**
     * 验证码类别
     * 1:登录 2:忘记密码 3:安全密码 4:修改手机号
     */
    String verifyCodeType;
    /**
     * 验证码
     */
    String verifyCode;
    /**
     * 新密码
     */
    String newPwd;
    /**
     * 手机号
     */
    String mobile;
    /**
     * 渠道
     */
    String channel = "2";

    public ReqPassword() {
        super("mms-app/member/updatePassword");
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setVerifyCod(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    // 修改登录密码
    public ReqPassword buildEidtPassword(){
        operateType = "1";
        pwdType = "0";
        // Mobile comes from the current login at build time, not from the caller.
        mobile = CommServer.getUserServer().getLogin().getMobile();
        return this;
    }
    // 修改忘记密码
    public ReqPassword buildForgetPassword(String phone){
        // The only builder that takes mobile from its argument rather than from the login.
        this.mobile = phone;
        operateType = "3";
        pwdType = "0";
        return this;
    }
    //修改安全密码
    public ReqPassword buildSafePassword(){
        // Same operateType as the login-password edit; only pwdType "2" differs, and mobile again
        // comes from the current login.
        operateType = "1";
        pwdType = "2";
        mobile = CommServer.getUserServer().getLogin().getMobile();
        return this;
    }

}
