package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * 用户在各货主处的欠款
 */
public class RspCheckCustomerTotalDebt extends ResultData {

    String customerName;
    String subsidiaryName;
    String debtMoney;
    /**
     * 是否有欠款限制转出（1 是）
     */
    String limitFlag;
    /**
     * 欠款明细
     */
    List<RspCheckCustomerTotalDebt> debtList;

    public String getCustomerName() {
        return customerName;
    }

    public String getSubsidiaryName() {
        return subsidiaryName;
    }

    public String getDebtMoney() {
        return debtMoney;
    }

    public String getLimitFlag() {
        return limitFlag;
    }

    /**
     * Each entry is the same type, so it carries its own name, amount and flag; the list stays
     * null unless the response fills it.
     */
    public List<RspCheckCustomerTotalDebt> getDebtList() {
        return debtList;
    }
}
