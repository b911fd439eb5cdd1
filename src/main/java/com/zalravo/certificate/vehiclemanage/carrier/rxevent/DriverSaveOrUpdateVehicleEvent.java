/*
 * Carries one refresh flag, given at construction and changeable later through setRefresh; the
 * class has no other state.
 */
package com.zalravo.certificate.vehiclemanage.carrier.rxevent;

public class DriverSaveOrUpdateVehicleEvent {

    private boolean isRefresh;

    public DriverSaveOrUpdateVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
