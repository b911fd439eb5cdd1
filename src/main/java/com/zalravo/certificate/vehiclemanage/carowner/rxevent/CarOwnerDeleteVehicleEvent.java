/*
 * Carries a single boolean refresh flag given to the constructor; setRefresh can overwrite it, and
 * no other data travels with it.
 */
package com.zalravo.certificate.vehiclemanage.carowner.rxevent;

public class CarOwnerDeleteVehicleEvent {
    //删除车辆信息是否成功
    private boolean isRefresh;

    public CarOwnerDeleteVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
