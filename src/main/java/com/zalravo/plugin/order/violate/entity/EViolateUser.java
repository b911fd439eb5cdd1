/*
 * Describes the party in breach and the amounts that may be deducted from them, with each amount
 * kept as the string received. The boolean checks parse those strings and report whether an amount
 * is positive, treating blank or unparsable text as no amount.
 */
package com.zalravo.plugin.order.violate.entity;

import android.text.TextUtils;

public class EViolateUser {

    String breachUserId;
    String breachUserName;
    String breachType;

    //司机账户扣款
    String breachPolicyMoney;
    //零担承运商保证金扣款
    String settleLimit;

    //车主扣款
    boolean personalAccidentPolicyMoneyFlag = false; //是否中介， false：非中介
    String personalAccidentPolicyMoney;
    //承运商保证金扣款
    String carrierPolicyMoney;

    String freightLossPolicyMoney; //货损金额

    public String getPersonalAccidentPolicyMoney() {
        return personalAccidentPolicyMoney;
    }

    public boolean isFreightLossPolicyMoney() {
        try {
            // Double.valueOf runs only after the emptiness check, so null never reaches it. "12.5"
            // gives true, while "0" or "-3" gives false. "abc" throws NumberFormatException, which
            // the catch turns into false.
            if (!TextUtils.isEmpty(freightLossPolicyMoney) && Double.valueOf(freightLossPolicyMoney) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }


    }

    public String getFreightLossPolicyMoney() {
        return freightLossPolicyMoney;
    }

    /**
     * Applies the same parse-and-compare rule to personalAccidentPolicyMoney. EBreachUserName
     * relies on it for isPersonalAccidentPolicyMoney.
     */
    public boolean isPersonalAccidentPolicy() {
        try {
            if (!TextUtils.isEmpty(personalAccidentPolicyMoney) && Double.valueOf(personalAccidentPolicyMoney) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }
    public String getCarrierPolicyMoney() {
        return carrierPolicyMoney;
    }

    /**
     * Null or empty becomes "0". Any other text is returned unparsed, so a non-numeric value
     * passes through as is.
     */
    public String getPersonalAccidentPolicyMoneyNumber() {
        return TextUtils.isEmpty(personalAccidentPolicyMoney) ? "0" : personalAccidentPolicyMoney;
    }

    public String getBreachPolicyMoney() {
        return breachPolicyMoney;
    }

    public String getSettleLimit() {
        return settleLimit;
    }

    public String getBreachUserId() {
        return breachUserId;
    }

    public String getBreachUserName() {
        return breachUserName;
    }

    public String getBreachType() {
        return breachType;
    }

    public boolean getPersonalAccidentPolicyMoneyFlag() {
        return personalAccidentPolicyMoneyFlag;
    }
}
