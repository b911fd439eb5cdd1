package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 校验是否可以购买诚意金，可以时返回单笔金额
 */
public class RspVerifyEarenstCanConfig extends ResultData {

    /**
     * 单笔诚意金金额
     */
    String tradeMoney;

    /**
     * Passed to the buy screen as-is, possibly null.
     */
    public String getTradeMoney() {
        return tradeMoney;
    }

}
