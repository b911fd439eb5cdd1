package com.drasazo.zhwl_android.Model;

public class VehicleTypes {
    /**
     * The type id and name are both text.
     */
    private String vehicleTypeId;
    private String vehicleTypeName;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }
}
