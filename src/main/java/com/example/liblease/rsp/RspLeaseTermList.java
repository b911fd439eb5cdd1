/*
 * Holds one cycleNum value as a String, with a plain getter and setter.
 */
package com.example.liblease.rsp;

public class RspLeaseTermList {
    private String cycleNum;

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }
}
