package com.drasazo.zhwl_android.Activity.PickupCash;

import java.io.Serializable;

/**
 * Serializable, like the nested BaseBankInfoBean; a nested type that is not serializable would
 * make serializing a card fail.
 */
public class UserBankCardBean implements Serializable {
    private int bankCardType;
    private String bankName;
    private String bankNumber;
    private Long bankTypeId;
    private BaseBankInfoBean baseBankInfoDomain;
    /**
     * id is a primitive long and reads 0 when absent, while bankTypeId and isDefault are Long and
     * can be null, so unboxing them can throw.
     */
    private long id;
    private Long isDefault;

    public int getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public Long getBankTypeId() {
        return bankTypeId;
    }

    public void setBankTypeId(Long bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public BaseBankInfoBean getBaseBankInfoDomain() {
        return baseBankInfoDomain;
    }

    public long getId() {
        return id;
    }

    public Long getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Long isDefault) {
        this.isDefault = isDefault;
    }
}
