package com.drasazo.zhwl_android.Model.Evalute.Already;

/**
 * 承运车辆
 */
public class vehicleInfo {
    /**
     * Plate number is the only field kept for the vehicle.
     */
    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }
}
