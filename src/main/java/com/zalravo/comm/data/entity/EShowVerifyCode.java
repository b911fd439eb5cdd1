package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Whether the image code must be asked before an SMS code is sent.
 */
public class EShowVerifyCode extends ResultData {

    /**
     * "1" shows the image code.
     */
    private String showVerifyCode;

    public String getShowVerifyCode() {
        return showVerifyCode;
    }

    public void setShowVerifyCode(String showVerifyCode) {
        this.showVerifyCode = showVerifyCode;
    }

    public boolean show() {
        return TextUtils.equals("1", showVerifyCode);
    }

    /**
     * Null or anything but "1" means no image code, so a missing flag lets SMSCodeModel send the
     * SMS at once.
     */
    public boolean noShow() {
        return !show();
    }
}
