package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Response bean for a freeze or settlement record, extending ResultData with eight string fields,
 * each with a plain getter and setter and no logic. Values are stored and returned unchanged, so
 * parsing money, times or the flag is left to callers, and absent fields read as null.
 */
public class RspRentalSettleBondDetail extends ResultData {

    /**
     *money,//金额
     * createTime,//时间
     * freezeImei,//imei
     * abstractRemark,// 摘要字段
     * remark//解冻内容
     */
    private String money,createTime,freezeImei,abstractRemark,remark,title,freezeId,isSuccessful;

    /**
     * The getters and setters are not in the order of the field declaration, so check each field
     * by name.
     */
    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * A text flag, as in RspRentalBudgetDetail; parse it before treating it as a boolean.
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFreezeImei() {
        return freezeImei;
    }

    public void setFreezeImei(String freezeImei) {
        this.freezeImei = freezeImei;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFreezeId() {
        return freezeId;
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }
}
