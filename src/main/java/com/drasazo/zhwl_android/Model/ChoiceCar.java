package com.drasazo.zhwl_android.Model;

/**
 * Length, type and id are all kept as text.
 */
public class ChoiceCar {
    private String carLong;
    private String carType;
    private String carid;

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCarLong() {
        return carLong;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarid() {
        return carid;
    }
}
