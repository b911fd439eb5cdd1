/*
 * LeaseInterchangeModle posts this with true after an accepted interchange.
 */
package com.example.liblease.postdata;

public class RxBusInterchangeSuccess {
    public boolean success;

    public RxBusInterchangeSuccess(boolean success) {
        this.success = success;
    }
}
