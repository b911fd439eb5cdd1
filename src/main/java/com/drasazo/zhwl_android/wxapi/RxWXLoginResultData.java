package com.drasazo.zhwl_android.wxapi;

/**
 * 微信登录授权结果（RxBus 事件）：query 为是否授权成功，code 为授权码。
 */
public class RxWXLoginResultData {
    /**
     * query is true only when the response was ERR_OK; code is passed on as received.
     */
    public boolean query;
    public String code;

    public RxWXLoginResultData(boolean query, String code) {
        this.query = query;
        this.code = code;
    }
}
