/*
 * Response data built on ResultData that carries the isShowButton string flag and turns it into a
 * boolean.
 */
package com.zalravo.user.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class RspQueryVipContractState extends ResultData {

    private String isShowButton;

    public String getIsShowButton() {
        return isShowButton;
    }

    public void setIsShowButton(String isShowButton) {
        this.isShowButton = isShowButton;
    }

    public boolean shouldShowButton() {
        // Only the exact string "1" yields true. Null, "0" and " 1" all give false, because
        // TextUtils.equals handles null.
        return TextUtils.equals("1", isShowButton);
    }
}
