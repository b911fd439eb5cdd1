package com.zalravo.plugin.wisdom.req.cash;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 当日剩余转出次数
 */
public class RspCashCount extends ResultData {

    /**
     * The count arrives as a string; parse it before comparing with zero.
     */
    String cashCount;

    public String getCashCount() {
        return cashCount;
    }
}
