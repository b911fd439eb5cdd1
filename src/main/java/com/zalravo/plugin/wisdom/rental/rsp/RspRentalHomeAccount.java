package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户
 */
public class RspRentalHomeAccount extends ResultData {

    String bookId;
    /**
     * Balance and frozen amounts stay strings; callers must parse them before any arithmetic.
     */
    String balanceMoney;
    String freezeMoney;

    public String getBookId() {
        return bookId;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }
}
