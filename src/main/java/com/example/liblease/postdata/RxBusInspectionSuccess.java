/*
 * Carries one public success flag, given at construction and writable afterwards.
 */
package com.example.liblease.postdata;

public class RxBusInspectionSuccess {
    public boolean success;

    public RxBusInspectionSuccess(boolean success) {
        this.success = success;
    }
}
