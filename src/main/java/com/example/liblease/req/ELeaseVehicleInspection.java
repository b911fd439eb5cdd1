/*
 * Plain holder of three string fields for a vehicle inspection, with a getter and setter for each
 * and no validation; unlike the Req classes beside it, it extends no request base and names no
 * path.
 */
package com.example.liblease.req;

public class ELeaseVehicleInspection {
    private String vehicleInspectionId;
    /**
     * 检车状态
     */
    private String inspectionState;
    private String rentOrderId;

    public String getVehicleInspectionId() {
        return vehicleInspectionId;
    }

    public void setVehicleInspectionId(String vehicleInspectionId) {
        this.vehicleInspectionId = vehicleInspectionId;
    }

    public String getInspectionState() {
        return inspectionState;
    }

    public void setInspectionState(String inspectionState) {
        this.inspectionState = inspectionState;
    }

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }
}
