/*
 * Totals reply for ReqAcquireTotalEarenst. It holds the pending, all and valid counts plus the
 * total and frozen money, all as strings.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspAcquireTotalEarenst extends ResultData {

    private String pendingCount;
    private String allCount;
    private String totalMoney;
    private String freezeMoney;
    private String validCount;

    /**
     * Getters only. No code in this class assigns these fields, and any numeric use needs the
     * strings parsed first.
     */
    public String getPendingCount() {
        return pendingCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public String getValidCount() {
        return validCount;
    }
}
