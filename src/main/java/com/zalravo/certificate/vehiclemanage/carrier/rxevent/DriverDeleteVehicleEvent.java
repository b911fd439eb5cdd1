/*
 * Holds one refresh flag, passed to the constructor and changeable later through setRefresh; there
 * is no other state.
 */
package com.zalravo.certificate.vehiclemanage.carrier.rxevent;

public class DriverDeleteVehicleEvent {

    private boolean isRefresh;

    public DriverDeleteVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
