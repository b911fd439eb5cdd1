package com.zalravo.user.login.model;

import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 登录：账号密码登录（AccountBuilder）或短信验证码登录（CodeBuilder）
 */
public class ReqLogin extends BaseNewRequest<BaseRsp<ELogin>> {

    /**
     * 登录方式 1：账号密码 2：短信验证码
     */
    String loginType;
    /**
     * 登录名（手机号或账号）
     */
    String loginName;
    /**
     * 登录密码
     */
    String loginPassword;
    /**
     * 短信验证码
     */
    String loginCode;
    /**
     * 验证码类型 1：短信 2：语音
     */
    String verifyCodeType;
    /**
     * 微信绑定登录 1：是
     */
    String loginWx;

    /**
     * Private so requests come only from the two builders, each of which fixes loginType.
     */
    private ReqLogin() {
        super("mms-app/platform/login/login");
    }

    public static class AccountBuilder {
        private String loginName;
        private String loginPassword;

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginPassword(String loginPassword) {
            this.loginPassword = loginPassword;
        }

        public ReqLogin bulder() {
            ReqLogin req = new ReqLogin();
            // Password login leaves the code, code type and WeChat fields unset.
            req.loginType = "1";
            req.loginName = loginName;
            req.loginPassword = loginPassword;
            return req;
        }
    }

    public static class CodeBuilder {
        private String loginName;
        private String loginCode;
        private String loginWx;
        /**
         * Defaults to false, so a builder without setCodeType sends the voice type "2".
         */
        private boolean codeType;

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginCode(String loginCode) {
            this.loginCode = loginCode;
        }

        public void setLoginWx(String loginWx) {
            this.loginWx = loginWx;
        }

        /**
         * @param codeType true：短信验证码 false：语音验证码
         */
        public void setCodeType(boolean codeType) {
            this.codeType = codeType;
        }

        public ReqLogin bulder() {
            ReqLogin req = new ReqLogin();
            req.loginType = "2";
            req.loginName = loginName;
            req.loginCode = loginCode;
            req.loginWx = loginWx;
            // e.g. setCodeType(true) gives "1" (SMS).
            req.verifyCodeType = codeType ? "1" : "2";
            return req;
        }
    }
}
