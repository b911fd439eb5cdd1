/*
 * Event object whose sole content is a boolean refresh flag, set by the constructor and changeable
 * afterwards with setRefresh.
 */
package com.zalravo.certificate.vehiclemanage.carowner.rxevent;

public class CarOwnerUpdateVehicleEvent {
    //修改车辆信息是否成功
    private boolean isRefresh;

    public CarOwnerUpdateVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
