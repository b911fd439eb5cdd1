/*
 * Request to pps-app/account/deposit/applyDeposit carrying a card id, a deposit password and a
 * deposit amount, typed to answer with BaseRsp of RspCheckCashPwd.
 */
package com.zalravo.plugin.wisdom.req.cash;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.cash.RspCheckCashPwd;

public class ReqCheckCashPwd extends BaseWisdomRequest<BaseRsp<RspCheckCashPwd>> {
    private String cardId;
    private String depositPwd;
    /**
     * Held as a String, so the amount goes out in whatever text form the caller formats; nothing
     * here parses or checks it.
     */
    private String depositMoney;

    public ReqCheckCashPwd() {
        super("pps-app/account/deposit/applyDeposit");
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }


    public void setDepositPwd(String depositPwd) {
        this.depositPwd = depositPwd;
    }


    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }
}
