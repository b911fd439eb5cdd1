package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.driverSelectDialog;

/**
 * Driver name and mobile; there are no setters, so both stay null unless filled outside these
 * methods.
 */
public class CysZhidingDriverListBean {
    private String driverName;
    private String mobile;

    public String getDriverName() {
        return driverName;
    }

    public String getMobile() {
        return mobile;
    }
}
