package com.zalravo.plugin.wisdom.rsp.bank;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 对公账户可选的开户银行
 */
public class RspAddPublicBankChanleList extends ResultData {

    /**
     * Read-only list item; every field comes from the response, with no setters.
     */
    String bankCode;
    String bankName;
    String logoPic;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoPic() {
        return logoPic;
    }
}
