/*
 * Holds one public int, type, set by its only constructor.
 */
package com.zalravo.plugin.order.source.pick.entity;

public class RxEventPickOffer {
    public int type;

    public RxEventPickOffer(int type) {
        this.type = type;
    }
}
