package com.drasazo.zhwl_android.Model;

public class CargoTypes {
    private String id;
    private String remark;

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
