package com.zalravo.plugin.wisdom.postdata;

/**
 * 转出成功，关闭转出页面
 */
public class RxCashSuccess {

    /**
     * Stays false until setSuccess(true) is called.
     */
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
