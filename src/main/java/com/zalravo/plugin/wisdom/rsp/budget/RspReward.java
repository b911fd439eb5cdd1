/*
 * Read-only view of one reward settlement. Only businessTypeStr has a setter. The getters turn the
 * raw financeType and settleState codes into display text.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

import android.text.TextUtils;

public class RspReward {

    //结算单元
    String subsidiaryName;
    //财务編碼
    String orderId;
    //交易备注，用作标题
    String tradeRemark;
    //变动时间
    String settleTime;
    //交易金额
    String oilCashRebateMoney;
    //结算状态 2成功
    String settleState;
    //收支类型 1显示为加，其他显示为减
    String financeType;
    //调价油
    String businessTypeStr;

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public String getFianceType() {
        return financeType;
    }

    public String getTitle(){
        return tradeRemark;
    }

    public String getCompany(){
        return subsidiaryName;
    }

    /**
     * Only financeType "1" gives a plus sign. Amount "12.5" with type "1" gives "+12.5元"; any
     * other type, including null, gives "-12.5元".
     */
    public String getMoney(){
        return TextUtils.equals("1", financeType)?String.format("+%s元",oilCashRebateMoney):String.format("-%s元",oilCashRebateMoney);
    }

    public String getOrder(){
        return orderId;
    }

    public String getTime(){
        return settleTime;
    }

    /**
     * Only settleState "2" gives "成功". Every other value, null included, gives an empty string.
     */
    public String getState(){
        return TextUtils.equals("2",settleState)?"成功":"";
    }
}
