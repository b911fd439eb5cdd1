package com.zalravo.plugin.wisdom.postdata;

/**
 * 微信支付结果：query 为 true 时去查询支付结果
 */
public class RxWXResultData {

    public boolean query;

    /**
     * Fixed at construction. Only true asks for a result lookup.
     */
    public RxWXResultData(boolean query) {
        this.query = query;
    }
}
