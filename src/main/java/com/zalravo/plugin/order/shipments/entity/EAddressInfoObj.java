/*
 * Holds one end-address string behind a getter and setter.
 */
package com.zalravo.plugin.order.shipments.entity;

public class EAddressInfoObj {

    String endAddress;

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
