package com.drasazo.zhwl_android.wxapi;

/**
 * 微信分享结果（RxBus 事件）：query 为是否分享成功。
 */
public class RxWXShareResultData {
    /**
     * true only when the response was ERR_OK; cancel and failure both give false.
     */
    public boolean query;

    public RxWXShareResultData(boolean query) {
        this.query = query;
    }
}
