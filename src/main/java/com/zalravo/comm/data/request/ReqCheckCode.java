package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * Checks an SMS code the user typed.
 */
public class ReqCheckCode extends BaseNewRequest<BaseRsp<ResultData>> {

    private String mobile;
    private String verifyCode;
    private String verifyCodeType;
    private String moduleType;
    private String imageCode;
    /**
     * Fields left unset stay null; the caller fills the ones the check needs.
     */
    private String plateFormType;

    public ReqCheckCode() {
        // Path of the check; SMSCodeModel sends it through execute, or the caller runs it through
        // getTask.
        super("mms-app/mms/verifyCode/checkVerifyCode");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyCodeType() {
        return verifyCodeType;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getPlateFormType() {
        return plateFormType;
    }

    public void setPlateFormType(String plateFormType) {
        this.plateFormType = plateFormType;
    }
}
