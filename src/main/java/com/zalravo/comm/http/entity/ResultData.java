package com.zalravo.comm.http.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Business part of every response: resultCode "0000" means the call did what was asked.
 */
public class ResultData implements Serializable {

    public static final String SUCCESS = "0000";

    private String resultCode;
    private String resultMsg;

    /**
     * A null resultCode is false here, though BaseRsp.success() lets a ResultData with a null
     * resultCode pass.
     */
    public boolean success() {
        return TextUtils.equals(SUCCESS, resultCode);
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
