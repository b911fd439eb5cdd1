package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 收款方式: a settlement bank card from the owner's card list, or the 智运宝 wallet entry made by
 * {@link #build()} (which has no card id).
 */
public class EBank extends ResultData {

    /**
     * 银行卡id, sent as bankCardId when receiving to a card
     */
    String cid;
    /**
     * 银行名称
     */
    String bankName;
    /**
     * 银行卡号
     */
    String bankNo;
    /**
     * 银行logo
     */
    String bankLogo;

    /**
     * true for a card from the list, false for the 智运宝 entry
     */
    boolean bank = true;

    /**
     * 智运宝
     */
    public static EBank build() {
        // The wallet entry has bank false and leaves cid, bankNo and bankLogo null. Callers must
        // check isBank before reading card fields.
        EBank eBank = new EBank();
        eBank.bank = false;
        eBank.bankName = "智运宝";
        return eBank;
    }

    public boolean isBank() {
        return bank;
    }

    public String getCid() {
        return cid;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
