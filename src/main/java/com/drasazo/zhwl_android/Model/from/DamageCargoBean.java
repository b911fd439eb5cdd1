/*
 * Carries the claim figures for one damaged-cargo record as strings, many of them in pairs of a
 * raw value and a Str value that are set independently. Most accessors pass values straight
 * through. The one exception is getSysPayMaxMoneyStr, which parses its field as a double, writes
 * the normalized text back and returns it, so the first read can change the stored value.
 */
package com.drasazo.zhwl_android.Model.from;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed default shifts whenever the fields change, and
 * earlier serialized copies can then no longer be read.
 */
public class DamageCargoBean implements Serializable {
    private  String damageId;//货物损坏Id
    private  String damageLossNumber;
    private  String hasCharge;//是否关闭索赔操作
    private  String hasChargeStr;//是否关闭索赔操作
    private  String reasonableDamage;//索赔损失定义(1:赔款范围内)
    private  String insuranceDeductible;//保险免赔额
    private  String paymentMoney;//实际赔款金额(元)
    /**
     * paymentMoney and paymentMoneyStr are separate fields, and setting one never updates the
     * other. The same holds for each raw and Str pair below.
     */
    private  String paymentMoneyStr;//索赔金额
    private  String compensateType;//赔偿方式 '1：自行赔偿' '2：统筹赔偿'
    private  String sysPayMoney;//系统计算赔付金额(元)
    private  String sysPayMoneyStr;//系统赔付金额(元) 赔付STR
    private  String insuranceClaimAmount;//理赔
    private  String fieldPayMoney;
    private  String fieldPayMoneyStr;
    /**
     * getSysPayMaxMoneyStr never consults this raw field. Only its Str twin is normalized.
     */
    private  String sysPayMaxMoney;
    private  String sysPayMaxMoneyStr;







    public void setSysPayMoneyStr(String sysPayMoneyStr) {
        this.sysPayMoneyStr = sysPayMoneyStr;
    }

    public String getSysPayMoneyStr() {
        return sysPayMoneyStr;
    }

    public void setFieldPayMoney(String fieldPayMoney) {
        this.fieldPayMoney = fieldPayMoney;
    }

    public String getFieldPayMoney() {
        return fieldPayMoney;
    }

    /**
     * Stores the text as given. Normalization happens only when the getter is read.
     */
    public void setSysPayMaxMoneyStr(String sysPayMaxMoneyStr) {
        this.sysPayMaxMoneyStr = sysPayMaxMoneyStr;
    }

    public String getSysPayMaxMoneyStr() {
        // This default is the value that survives when parsing throws.
        double tmpSysPayMaxMoneyDouble = 0.00;
        try {
            // parseDouble trims surrounding spaces. Null throws NullPointerException and bad text
            // throws NumberFormatException, and both are caught below.
            tmpSysPayMaxMoneyDouble = Double.parseDouble(this.sysPayMaxMoneyStr);

        } catch (Exception e) {
            // unparsable or missing values fall back to 0.0
        }
        // Writes the parsed value back, so the raw text is lost after the first call. For example,
        // "100" becomes "100.0", " 12.5 " becomes "12.5", and null or "abc" becomes "0.0".
        // "12345678" becomes "1.2345678E7" because Double.toString switches to exponent form from
        // ten million up.
        this.sysPayMaxMoneyStr = String.valueOf(tmpSysPayMaxMoneyDouble);
        return sysPayMaxMoneyStr;
    }

    public void setPaymentMoney(String paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public String getDamageId() {
        return damageId;
    }

    public void setSysPayMaxMoney(String sysPayMaxMoney) {
        this.sysPayMaxMoney = sysPayMaxMoney;
    }

    public String getSysPayMaxMoney() {
        return sysPayMaxMoney;
    }

    public void setPaymentMoneyStr(String paymentMoneyStr) {
        this.paymentMoneyStr = paymentMoneyStr;
    }

    public String getPaymentMoneyStr() {
        return paymentMoneyStr;
    }

    public void setHasCharge(String hasCharge) {
        this.hasCharge = hasCharge;
    }

    public String getHasCharge() {
        return hasCharge;
    }

    public void setReasonableDamage(String reasonableDamage) {
        this.reasonableDamage = reasonableDamage;
    }

    public String getReasonableDamage() {
        return reasonableDamage;
    }

    public void setInsuranceDeductible(String insuranceDeductible) {
        this.insuranceDeductible = insuranceDeductible;
    }

    public String getInsuranceDeductible() {
        return insuranceDeductible;
    }

    public void setDamageLossNumber(String damageLossNumber) {
        this.damageLossNumber = damageLossNumber;
    }

    public String getDamageLossNumber() {
        return damageLossNumber;
    }

    public void setHasChargeStr(String hasChargeStr) {
        this.hasChargeStr = hasChargeStr;
    }

    public String getHasChargeStr() {
        return hasChargeStr;
    }

    public void setSysPayMoney(String sysPayMoney) {
        this.sysPayMoney = sysPayMoney;
    }

    public String getSysPayMoney() {
        return sysPayMoney;
    }

    public void setCompensateType(String compensateType) {
        this.compensateType = compensateType;
    }

    public String getCompensateType() {
        return compensateType;
    }

    public void setFieldPayMoneyStr(String fieldPayMoneyStr) {
        this.fieldPayMoneyStr = fieldPayMoneyStr;
    }

    public String getFieldPayMoneyStr() {
        return fieldPayMoneyStr;
    }

    public void setInsuranceClaimAmount(String insuranceClaimAmount) {
        this.insuranceClaimAmount = insuranceClaimAmount;
    }

    public String getInsuranceClaimAmount() {
        return insuranceClaimAmount;
    }






}
