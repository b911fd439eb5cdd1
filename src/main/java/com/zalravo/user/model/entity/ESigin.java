/*
 * Reports sign-in status. isSign is true only when the raw field equals "1", and isNoSign is its
 * negation, so null or any other value reads as not signed.
 */
package com.zalravo.user.model.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ESigin extends ResultData {
    String isSign;

    public boolean isSign(){
        return TextUtils.equals("1",isSign);
    }

    public boolean isNoSign(){
        return !isSign();
    }
}
