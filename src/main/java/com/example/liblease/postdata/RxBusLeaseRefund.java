/*
 * Wraps a single public boolean flag passed to the constructor.
 */
package com.example.liblease.postdata;

public class RxBusLeaseRefund {
    public boolean flag;

    public RxBusLeaseRefund(boolean flag) {
        this.flag = flag;
    }
}
