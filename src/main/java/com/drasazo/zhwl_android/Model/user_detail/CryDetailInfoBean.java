package com.drasazo.zhwl_android.Model.user_detail;

/**
 * 承运人详情查询结果。
 */
public class CryDetailInfoBean {
    /**
     * No setters: code and data are filled only through field access, and data stays null until
     * then.
     */
    private int code;
    private CryDetailDataBean data;

    public int getCode() {
        return code;
    }

    public CryDetailDataBean getData() {
        return data;
    }
}
