/*
 * Holds two strings, plateValue and plateName, behind plain getters and setters; both are null
 * until set and are stored and returned unchanged.
 */
package com.drasazo.zhwl_android.Model.user_car;

public class PlateListModel {
    private String plateValue;
    private String plateName;

    public String getPlateValue() {
        return plateValue;
    }

    public void setPlateValue(String plateValue) {
        this.plateValue = plateValue;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
}
