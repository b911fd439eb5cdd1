/*
 * Carries the despatch and deliver places and their X and Y coordinates for a route on top of the
 * common ResultData fields. Every value is kept and returned as a plain String through matching
 * getter and setter pairs, with no parsing or checks.
 */
package com.zalravo.mileage.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RGoodMaps extends ResultData{

    private String despatchProCityDisPlace;
    private String deliverProCityDisPlace;
    /**
     * Coordinates are stored as text, so any numeric use needs parsing by the caller, and a null
     * or non-numeric value passes through unchanged.
     */
    private String despatchCoordinateX;
    private String despatchCoordinateY;
    private String deliverCoordinateX;
    private String deliverCoordinateY;

    public String getDespatchProCityDisPlace() {
        return despatchProCityDisPlace;
    }

    public void setDespatchProCityDisPlace(String despatchProCityDisPlace) {
        this.despatchProCityDisPlace = despatchProCityDisPlace;
    }

    public String getDeliverProCityDisPlace() {
        return deliverProCityDisPlace;
    }

    public void setDeliverProCityDisPlace(String deliverProCityDisPlace) {
        this.deliverProCityDisPlace = deliverProCityDisPlace;
    }

    public String getDespatchCoordinateX() {
        return despatchCoordinateX;
    }

    public void setDespatchCoordinateX(String despatchCoordinateX) {
        this.despatchCoordinateX = despatchCoordinateX;
    }

    public String getDespatchCoordinateY() {
        return despatchCoordinateY;
    }

    public void setDespatchCoordinateY(String despatchCoordinateY) {
        this.despatchCoordinateY = despatchCoordinateY;
    }

    public String getDeliverCoordinateX() {
        return deliverCoordinateX;
    }

    public void setDeliverCoordinateX(String deliverCoordinateX) {
        this.deliverCoordinateX = deliverCoordinateX;
    }

    public String getDeliverCoordinateY() {
        return deliverCoordinateY;
    }

    public void setDeliverCoordinateY(String deliverCoordinateY) {
        this.deliverCoordinateY = deliverCoordinateY;
    }
}
