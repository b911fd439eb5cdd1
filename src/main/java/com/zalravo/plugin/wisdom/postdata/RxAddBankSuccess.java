package com.zalravo.plugin.wisdom.postdata;

/**
 * 添加银行卡成功，银行卡列表刷新
 */
public class RxAddBankSuccess {

    /**
     * Defaults to false. Set it before posting.
     */
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
