/*
 * Holds a single refresh flag that is set in the constructor and can be changed later through
 * setRefresh.
 */
package com.zalravo.certificate.vehiclemanage.carrier.rxevent;

public class DriverCornerMarkerEvent {

    private boolean isRefresh;

    public DriverCornerMarkerEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
