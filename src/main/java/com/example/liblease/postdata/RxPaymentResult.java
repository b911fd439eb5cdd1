/*
 * Single-field holder of a success flag, set by its constructor.
 */
package com.example.liblease.postdata;

public class RxPaymentResult {

    public boolean success;

    public RxPaymentResult(boolean success) {
        this.success = success;
    }
}
