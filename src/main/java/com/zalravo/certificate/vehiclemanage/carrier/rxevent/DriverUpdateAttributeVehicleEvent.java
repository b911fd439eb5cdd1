/*
 * Wraps a single refresh flag, set by the constructor and changeable through setRefresh; it has no
 * other fields or behavior.
 */
package com.zalravo.certificate.vehiclemanage.carrier.rxevent;

public class DriverUpdateAttributeVehicleEvent {

    private boolean isRefresh;

    public DriverUpdateAttributeVehicleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
