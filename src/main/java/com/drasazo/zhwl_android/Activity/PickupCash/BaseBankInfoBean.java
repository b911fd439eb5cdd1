package com.drasazo.zhwl_android.Activity.PickupCash;

import java.io.Serializable;

/**
 * id is a boxed Long and can be null when absent.
 */
public class BaseBankInfoBean implements Serializable {
    private String bankName;
    private Long id;
    private String imgUrl;

    public String getBankName() {
        return bankName;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
