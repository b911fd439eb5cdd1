/*
 * Event holding only a boolean refresh flag, fixed when constructed but mutable through
 * setRefresh; nothing else is stored.
 */
package com.zalravo.certificate.vehiclemanage.carowner.rxevent;

public class CarOwnerRefreshVehicleEvent {
    //刷新车辆信息是否成功
    private boolean isRefresh;

    public CarOwnerRefreshVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
