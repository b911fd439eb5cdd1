/*
 * Mutable pair of a driver's user name and a plate number, each with a getter and a setter. Unlike
 * the result entities here, it does not extend ResultData.
 */
package com.zalravo.plugin.order.waybill.entity;

public class ETransportDto {

    /**
     * driverUserName	姓名
     * plateNumber	车牌
     */

    private String driverUserName;
    private String plateNumber;

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
