/*
 * Event object holding one boolean refresh flag, set at construction and changeable afterwards
 * through setRefresh; it carries no other data.
 */
package com.zalravo.certificate.vehiclemanage.carowner.rxevent;

public class CarOwnerAddVehicleEvent {
    //添加车辆信息是否成功
    private boolean isRefresh;

    public CarOwnerAddVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
