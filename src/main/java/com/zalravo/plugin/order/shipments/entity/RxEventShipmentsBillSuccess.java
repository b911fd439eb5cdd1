/*
 * Event telling which success happened: type 1 comes from billSuccess, type 0 from
 * ShipmentsSuccess.
 */
package com.zalravo.plugin.order.shipments.entity;

public class RxEventShipmentsBillSuccess {


    public static RxEventShipmentsBillSuccess billSuccess() {
        return new RxEventShipmentsBillSuccess(1);
    }

    public static RxEventShipmentsBillSuccess ShipmentsSuccess() {
        return new RxEventShipmentsBillSuccess(0);
    }

    public int type;

    public RxEventShipmentsBillSuccess(int type) {
        this.type = type;
    }
}
