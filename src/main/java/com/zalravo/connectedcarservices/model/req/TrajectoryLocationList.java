package com.zalravo.connectedcarservices.model.req;

/**
 * 轨迹上的一个定位点
 */
public class TrajectoryLocationList {

    /**
     * Coordinates, time and speed are strings and must be parsed before drawing or comparing.
     */
    private String lat;
    private String lon;
    /**
     * 定位时间
     */
    private String tm;
    /**
     * 速度 km/h
     */
    private String spd;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTm() {
        return tm;
    }

    public String getSpd() {
        return spd;
    }
}
