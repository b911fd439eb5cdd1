package com.zalravo.user.account.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 找回账号：绑定新手机号并设置新密码
 */
public class ReqPwdMember extends BaseNewRequest<BaseRsp<ResultData>> {

    private String newMobile;
    private String realName;
    private String idCard;
    private String userId;
    private String verifyCode;
    /**
     * 验证码类型 1：短信 2：语音
     */
    private String verifyCodeType;
    /**
     * Passed as text, with no fixed values checked here.
     */
    private String moduleType;
    private String newPassword;

    /**
     * All fields start null and are filled through setters. Only newMobile can be read back.
     */
    public ReqPwdMember() {
        super("mms-app/getBackAccount/updateMobileAndPassword");
    }

    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
