/*
 * Carries one boolean refresh flag supplied at construction; setRefresh may replace it later, and
 * the event holds no further fields.
 */
package com.zalravo.certificate.vehiclemanage.carowner.rxevent;

public class CarOwnerUpdateAttributeEvent {
    //修改车辆信息是否成功
    private boolean isRefresh;

    public CarOwnerUpdateAttributeEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
