/*
 * Response bean for a single budget record, extending ResultData with eight string fields, each
 * with a plain getter and setter that do no conversion. Because even the flag, the amounts and the
 * times are strings, callers must parse them. Nothing here validates or sets defaults, so any
 * field the response lacks reads as null.
 */
package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspRentalBudgetDetail extends ResultData {


    /**
     * isSuccessful  signSuccessful或rechargeSuccessful  true true,false false
     * balanceMoney  balance
     * money  amount, 1,-1 格式
     * operateType  rechargeImeiType, RG011:租赁充值  RG112:结算
     * imei  imei
     * remark  remark;
     * abstractRemark  签收、付款, 摘要（用户端展示用）
     * operaTime  rechargeTime|signTime
     */
    private String isSuccessful;
    /**
     * Declared on one line; since money carries a sign, a caller telling income from spending must
     * parse it and check the sign first.
     */
    private String balanceMoney, money, operateType, imei, remark, abstractRemark, operaTime;

    /**
     * Returns the stored text; compare it with the string "true", not a boolean.
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Returns the raw code; turning codes such as the two listed above into labels is left to
     * callers.
     */
    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
    }

    /**
     * One field holds either of the two times named above; this class does not record which.
     */
    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }
}
