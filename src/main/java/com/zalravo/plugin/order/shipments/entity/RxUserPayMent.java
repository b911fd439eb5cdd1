package com.zalravo.plugin.order.shipments.entity;

/**
 * Posted when the advance service fee display changes: true when a coupon discount applies to the
 * fee, false when the plain fee is shown.
 */
public class RxUserPayMent {

    boolean userPayMent;

    /**
     * No setter exists, so each display change posts a new instance.
     */
    public RxUserPayMent(boolean userPayMent) {
        this.userPayMent = userPayMent;
    }

    public boolean isUserPayMent() {
        return userPayMent;
    }
}
