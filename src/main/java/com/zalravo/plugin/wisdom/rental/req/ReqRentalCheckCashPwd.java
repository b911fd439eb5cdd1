/*
 * Request carrying a card id, the password the user typed and the amount, all as strings, answered
 * with RspRentalCheckCashPwd. Each setter fills one field on its own, so any field left unset
 * stays null.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

/**
 * 租赁-提现密码验证
 */
public class ReqRentalCheckCashPwd extends BaseWisdomRequest<BaseRsp<RspRentalCheckCashPwd>> {
    //卡ID
    private String cardId;
    //提现用户输入的密码
    private String depositPwd;
    //提现金额
    private String depositMoney;

    public ReqRentalCheckCashPwd() {
        super("pps-app/truck/applyCashTruck");
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Held here as plain text, exactly as passed in.
     */
    public void setDepositPwd(String depositPwd) {
        this.depositPwd = depositPwd;
    }

    /**
     * The amount is a string, so its number format is up to the caller.
     */
    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }
}
