/*
 * Carrier-boss record with helpers for comparing by id, reading risk-audit status and masking the
 * phone number for display. EMPTY uses the two-argument constructor to stand for the user
 * themself.
 */
package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 车老板数据
 */
public class EBoss extends ResultData {

    String carrierBossId;
    String carrierBossName;
    String carrierBossMobile;
    String userName;
    String examineType;
    String riskAudit;// 风控审核
    public String tip;

    // 本人自己实体
    public static EBoss EMPTY = new EBoss("自己", "自己");

    public EBoss() {
    }

    /**
     * Sets id to empty and examineType to "1", so isNoExamineType returns false for objects built
     * here, EMPTY included.
     */
    public EBoss(String carrierBossName, String userName) {
        this.carrierBossName = carrierBossName;
        this.userName = userName;
        this.carrierBossId = "";
        this.examineType = "1";
    }

    public void setCarrierBossId(String carrierBossId) {
        this.carrierBossId = carrierBossId;
    }

    public void setCarrierBossName(String carrierBossName) {
        this.carrierBossName = carrierBossName;
    }

    public void setCarrierBossMobile(String carrierBossMobile) {
        this.carrierBossMobile = carrierBossMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setRiskAudit(String riskAudit) {
        this.riskAudit = riskAudit;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCarrierBossName() {
        return carrierBossName;
    }

    public String getUserName() {
        return userName;
    }

    public boolean equalsBoss(EBoss eBoss) {
        // Matches by id only, ignoring names and mobile. A null argument throws a
        // NullPointerException.
        return TextUtils.equals(eBoss.getCarrierBossId(), carrierBossId);
    }

    /**
     * 如果为空，那么判为通过
     */
    public boolean isRiskAudit() {
        // Apart from empty, only "4" counts as passed; any other value, such as "2" or "3", does
        // not.
        return TextUtils.isEmpty(riskAudit) || TextUtils.equals("4", riskAudit);
    }

    public String getCarrierBossId() {
        return carrierBossId;
    }

    public String getCarrierBossMobile() {
        if (TextUtils.isEmpty(carrierBossMobile)) {
            return carrierBossMobile;
        }
        // Values of at least 11 characters keep the first four characters and everything from
        // index 8, with four stars in between. For example, "12345678901" becomes "1234****901".
        // Shorter values are returned unmasked.
        if (carrierBossMobile.length() >= 11){
            return carrierBossMobile.substring(0, 4) + "****" + carrierBossMobile.substring(8);
        }
        return carrierBossMobile;
    }

    public boolean isNoExamineType(){
        // Any value other than "1", null included, counts as not examined.
        return !TextUtils.equals("1", examineType);
    }
}
