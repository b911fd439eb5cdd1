/*
 * Binds a vehicle record to a carrier's plate number, name and mobile. All four are set at once
 * through the only constructor and can be changed later through the setters.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 *  物流单车辆信息bean
 */
public class WayDelistForm implements Serializable {
    private static final String TAG = WayDelistForm.class.getSimpleName();
    private VehicleBean vehicleBean;
    /**
     * Held apart from any plate number inside vehicleBean; setCarNo does not update it.
     */
    private String carNo;
    private String carryName;
    private String carryMobile;

    /**
     * Keeps the given VehicleBean reference rather than a copy, so later changes to that object
     * show through getVehicleBean; any argument may be null.
     */
    public WayDelistForm(VehicleBean vehicleBean, String carNo, String carryName, String carryMobile) {
        this.vehicleBean = vehicleBean;
        this.carNo = carNo;
        this.carryName = carryName;
        this.carryMobile = carryMobile;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarryName() {
        return carryName;
    }

    public void setCarryName(String carryName) {
        this.carryName = carryName;
    }

    public String getCarryMobile() {
        return carryMobile;
    }

    public void setCarryMobile(String carryMobile) {
        this.carryMobile = carryMobile;
    }
    public VehicleBean getVehicleBean() {
        return vehicleBean;
    }


    public void setVehicleBean(VehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }
}
