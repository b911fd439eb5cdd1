package com.drasazo.zhwl_android.Activity.PickupCash;

public class BaseBankInfoBean {
    private String bankName;
    private String id;
    private String imgUrl;

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
