/*
 * Holds five String fields with plain getters and setters; four of them share names with
 * RLeaseCarDetail, but nothing here copies or links values between the two classes.
 */
package com.example.liblease.rsp;

/**
 * Des:车辆租赁 首头
 *
 *
 */
public class RLeaseCarDetailHeadData {
    private String headPeriod;
    private String headTotalPeriod;
    private String plateNumber;
    /**
     * headState is free text with no accepted values checked here; every field in this class stays
     * null until its setter runs.
     */
    private String headState;
    private String totalLeftRentMoney;

    public String getTotalLeftRentMoney() {
        return totalLeftRentMoney;
    }

    public void setTotalLeftRentMoney(String totalLeftRentMoney) {
        this.totalLeftRentMoney = totalLeftRentMoney;
    }

    public String getHeadState() {
        return headState;
    }

    public void setHeadState(String headState) {
        this.headState = headState;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getHeadPeriod() {
        return headPeriod;
    }

    public void setHeadPeriod(String headPeriod) {
        this.headPeriod = headPeriod;
    }

    public String getHeadTotalPeriod() {
        return headTotalPeriod;
    }

    public void setHeadTotalPeriod(String headTotalPeriod) {
        this.headTotalPeriod = headTotalPeriod;
    }
}
