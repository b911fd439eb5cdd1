package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * Sends an SMS code: type "1" text message (others voice), moduleType names the business it is
 * for, imageCode when the image code was asked first.
 */
public class ReqSendCode extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * Every field starts null; the caller sets mobile, type and moduleType, and imageCode only
     * when the image check was asked for.
     */
    private String mobile;
    private String type;
    private String moduleType;
    private String imageCode;
    private String plateFormType;

    public ReqSendCode() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * Fill in the text the user read from the image code before sending.
     */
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
