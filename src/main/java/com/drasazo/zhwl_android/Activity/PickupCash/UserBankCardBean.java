package com.drasazo.zhwl_android.Activity.PickupCash;

public class UserBankCardBean {
    private String bankCardType;
    private String bankName;
    private String bankNumber;
    private String bankTypeId;
    private String baseBankInfoDomain;
    private String id;
    private long isDefault;

    public String getBankCardType() {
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

    public String getBankTypeId() {
        return bankTypeId;
    }

    public String getBaseBankInfoDomain() {
        return baseBankInfoDomain;
    }

    public String getId() {
        return id;
    }

    public long getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(long isDefault) {
        this.isDefault = isDefault;
    }
}
