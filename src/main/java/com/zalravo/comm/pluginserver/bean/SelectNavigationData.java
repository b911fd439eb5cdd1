package com.zalravo.comm.pluginserver.bean;

/**
 * The place a navigation app is asked to route to.
 */
public class SelectNavigationData {

    /**
     * Coordinates and place are kept as text, exactly as set. Nothing here parses or checks them,
     * and each may be null.
     */
    private String deliverCoordinateX;
    private String deliverCoordinateY;
    private String deliverProCityDisPlace;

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

    public String getDeliverProCityDisPlace() {
        return deliverProCityDisPlace;
    }

    public void setDeliverProCityDisPlace(String deliverProCityDisPlace) {
        this.deliverProCityDisPlace = deliverProCityDisPlace;
    }
}
