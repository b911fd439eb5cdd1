package com.drasazo.zhwl_android.Model;

public class QwangJ {
    /**
     * Holds only a remark text.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }
}
