package com.drasazo.zhwl_android.njsteel.cys_zhipai;

/**
 * 执派的司机与车辆
 */
public class OrderDriverAndCarInfoBean {
    /**
     * Driver and vehicle for an order; getters only, each value may be null.
     */
    private String driverName;
    private String mobile;
    private String vehicleNumber;

    public String getDriverName() {
        return driverName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
