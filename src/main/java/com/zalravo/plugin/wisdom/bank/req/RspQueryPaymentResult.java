package com.zalravo.plugin.wisdom.bank.req;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 打款验证结果：status 4 表示需要填写打款金额
 */
public class RspQueryPaymentResult extends ResultData {

    /**
     * Filled by the response parser; only cardId can also be set locally.
     */
    String status;
    String cardId;

    public String getStatus() {
        return status;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
