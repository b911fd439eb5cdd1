package com.zalravo.comm.http.entity;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.ZczyApplication;

import java.io.Serializable;

/**
 * Response envelope: code "200" means the call went through; the business result is in data.
 */
public class BaseRsp<T> implements Serializable {

    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    /**
     * True for code "200" whose data, where it is a ResultData with a resultCode, also reports
     * success; data with no resultCode (a reply made in the app from a value pushed over SSE) goes
     * by the code alone. A code that means the session has ended hands over to the application's
     * lost-token handling.
     */
    public boolean success() {
        // Code "200" with a ResultData of resultCode "1001" gives false; with a null resultCode it
        // gives true.
        if (TextUtils.equals(SUCCESS, code)) {
            return !(data instanceof ResultData) || ((ResultData) data).getResultCode() == null || ((ResultData) data).success();
        }
        // Side effect on every call: each success() on a lost-token reply calls onLoseToken again.
        // A null code is never "200".
        if (ZczyApplication.isLoseTokenCode(code) && AppCacheManager.getApplication() instanceof ZczyApplication) {
            ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken(msg, code);
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseRsp{code='" + code + "', msg='" + msg + "', data=" + data + '}';
    }
}
